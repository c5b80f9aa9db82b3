package com.pribelix.android.sdk.internal.jobs;

import notification.RegistrationService;

/**
 * Field injector for an instance of {@link DeviceRegistrationWorker}.
 */
public abstract class DeviceRegistrationWorkerInjector {

    public static void injectRegistrationService(DeviceRegistrationWorker instance, RegistrationService registrationService) {
        instance.registrationService = registrationService;
    }
}
