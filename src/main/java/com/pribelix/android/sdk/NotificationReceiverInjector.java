package com.pribelix.android.sdk;

import notification.NotificationSettings;

import androidx.work.WorkManager;

/**
 * Field injector for an instance of {@link NotificationImportanceReceiver}.
 *
 * Provides dependencies to satisfy NotificationImportanceReceiver's requirements.
 *
 * @see NotificationImportanceReceiver
 */
public abstract class NotificationReceiverInjector {


    /**
     * Writes the package-private fields directly. A later call replaces the earlier value, and a
     * null left here makes onReceive fail.
     */
    public static void injectSettings(final NotificationImportanceReceiver object,
                                      final NotificationSettings settings) {
        object.settings = settings;
    }

    public static void injectScheduler(final NotificationImportanceReceiver object,
                                       final WorkManager scheduler) {
        object.scheduler = scheduler;
    }
}
