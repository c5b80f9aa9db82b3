package com.pribelix.android.sdk;

import app.sdk.PribeLixSdk;
import app.sdk.PribeLixSdkImpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger;

import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker;

import notification.NotificationSettings;

import androidx.work.WorkRequest;
import androidx.work.WorkManager;

/**
 * A BroadcastReceiver for notification settings changes.
 *
 * When the notification settings have changed, a DeviceRegistrationWorker job is scheduled
 * to report them.
 */
public class NotificationImportanceReceiver extends BroadcastReceiver {

    /**
     * The {@link NotificationSettings} component for computing changes to device's settings.
     */
    NotificationSettings settings;

    /**
     * The {@link WorkManager} which schedules the settings update job.
     */
    WorkManager scheduler;

    /**
     * Injects this receiver's dependencies.
     */
    void register() {
        // Throws ClassCastException if the SDK instance is not a PribeLixSdkImpl.
        final PribeLixSdkImpl instance = (PribeLixSdkImpl) PribeLixSdk.getInstance();
        instance.getAppComponent().injectImportanceReceiver(this);
    }

    /**
     * Handles broadcast intents sent to this BroadcastReceiver.
     *
     * If there have been changes to the device's notification settings, it schedules a job
     * to update them.
     *
     * @param context The parent Context in which this BroadcastReceiver is working.
     * @param intent The intent that was broadcast.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Injects before anything else, because settings and scheduler are only set here and are
        // used below. It runs on every broadcast, even when the intent is null.
        register();

        if (intent == null) return;

        Logger.info("Received notification settings changed intent: " + intent.getAction());

        // A job is scheduled only when the settings differ; unchanged settings create no work.
        if (settings.hasChanged()) {
             Logger.debug("Scheduling job to update notification settings.");

            final WorkRequest request = DeviceRegistrationWorker.createJobRequest();
            scheduler.enqueue(request);
        } else {
            Logger.debug("Notification settings are unchanged. No work to do.");
        }
    }
}
