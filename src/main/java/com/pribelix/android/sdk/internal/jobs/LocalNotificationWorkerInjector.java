package com.pribelix.android.sdk.internal.jobs;

import app.splittest.SplitTestNotifier;
import notification.NotificationDisplayer;

/**
 * Field injector for an instance of {@link LocalNotificationWorker}.
 */
public abstract class LocalNotificationWorkerInjector {

    public static void injectSplitTestNotifier(LocalNotificationWorker instance, SplitTestNotifier splitTestNotifier) {
        instance.splitTestNotifier = splitTestNotifier;
    }

    public static void injectNotificationDisplayer(LocalNotificationWorker instance, NotificationDisplayer notificationDisplayer) {
        instance.notificationDisplayer = notificationDisplayer;
    }
}
