package com.pribelix.android.sdk.internal.notification.remote;

import notification.NotificationDisplayer;
import notification.RegistrationService;

/**
 * Field injector for an instance of {@link OLFirebaseMessagingService}.
 */
public abstract class MessagingServiceInjector {

    public static void injectRegistrationService(OLFirebaseMessagingService instance, RegistrationService registrationService) {
        instance.registrationService = registrationService;
    }

    public static void injectNotificationDisplayer(OLFirebaseMessagingService instance, NotificationDisplayer notificationDisplayer) {
        instance.notificationDisplayer = notificationDisplayer;
    }
}
