package com.pribelix.android.sdk.internal.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.sdk.PribeLixSdk;
import app.sdk.PribeLixSdkImpl;
import app.splittest.SplitTestNotifier;
import model.SplitTestData;
import notification.NotificationDisplayer;

/**
 * Shows a local message, in the variant its split test picks. Its input data: "message",
 * "campaign_token" and, optionally, "activity", the class a tap opens.
 */
public class LocalNotificationWorker extends Worker {
    SplitTestNotifier splitTestNotifier;
    NotificationDisplayer notificationDisplayer;

    public LocalNotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        ((PribeLixSdkImpl) PribeLixSdk.getInstance()).getAppComponent().injectLocalWorker(this);
        String message = getInputData().getString("message");
        if (message == null) {
            return Result.failure();
        }
        final String activity = getInputData().getString("activity");
        final CountDownLatch done = new CountDownLatch(1);
        splitTestNotifier.sendSplitTestNotification(message, getInputData().getString("campaign_token"), (SplitTestData data) -> {
            // null: this device is filtered out of the message
            if (data != null) {
                notificationDisplayer.showLocalNotification(data.getMessageText(),
                        Collections.singletonMap("messagecontent", data.getMessageContent()), data.getPhash(), activity);
            }
            done.countDown();
        });
        try {
            return done.await(60, TimeUnit.SECONDS) ? Result.success() : Result.retry();
        } catch (InterruptedException e) {
            return Result.retry();
        }
    }
}
