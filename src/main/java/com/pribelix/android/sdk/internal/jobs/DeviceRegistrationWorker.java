package com.pribelix.android.sdk.internal.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import app.sdk.PribeLixSdk;
import app.sdk.PribeLixSdkImpl;
import notification.RegistrationService;

/**
 * Registers the device again with its current notification settings: daily, and once whenever
 * those settings change.
 */
public class DeviceRegistrationWorker extends Worker {
    RegistrationService registrationService;

    public DeviceRegistrationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static PeriodicWorkRequest createPeriodicWorkRequest() {
        return new PeriodicWorkRequest.Builder(DeviceRegistrationWorker.class, 1, TimeUnit.DAYS).build();
    }

    public static WorkRequest createJobRequest() {
        return new OneTimeWorkRequest.Builder(DeviceRegistrationWorker.class).build();
    }

    @NonNull
    @Override
    public Result doWork() {
        ((PribeLixSdkImpl) PribeLixSdk.getInstance()).getAppComponent().injectRegistrationWorker(this);
        registrationService.registerStoredToken();
        return Result.success();
    }
}
