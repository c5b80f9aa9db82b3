package com.pribelix.android.sdk.internal.notification.remote;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.sdk.PribeLixSdk;
import app.sdk.PribeLixSdkImpl;
import notification.NotificationDisplayer;
import notification.RegistrationService;

/**
 * Receives the app's push messages and tokens from Firebase: a message of the push platform is
 * shown, others are left alone; a new token is registered.
 */
public class OLFirebaseMessagingService extends FirebaseMessagingService {
    RegistrationService registrationService;
    NotificationDisplayer notificationDisplayer;

    @Override
    public void onCreate() {
        super.onCreate();
        ((PribeLixSdkImpl) PribeLixSdk.getInstance()).getAppComponent().injectMessagingService(this);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        if (PribeLixSdk.getInstance().isPribeLixMessage(message)) {
            notificationDisplayer.handleRemoteMessage(message);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        registrationService.registerDeviceToken(token, null);
    }
}
