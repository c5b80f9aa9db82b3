/*
 * Routes incoming broadcasts to one of three background job services by their action string, after
 * logging and dropping any broadcast with no intent or no action. The intent is passed on
 * unchanged, so each service reads its own extras. An action that matches no case falls through
 * the switch and does nothing.
 */
package com.pribelix.android.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger;

import com.pribelix.android.sdk.internal.intentservice.GeoRegistrationJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceRefreshJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceTransitionJobIntentService;

public class GeoBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            Logger.debug("GeoBroadcastReceiver", "Null intent received. No work to do.");
            return;
        }

        final String action = intent.getAction();

        if (action == null) {
            Logger.debug("GeoBroadcastReceiver", "Intent action was null. No work to do.");
            return;
        }

        Logger.debug("GeoBroadcastReceiver", "onReceive() with action: " + action);

        switch (action) {
            case "com.pribelix.android.sdk.location.geo.transition":
                Logger.debug("GeoBroadcastReceiver", "Enqueuing work with GeofenceTransitionJobIntentService");
                GeofenceTransitionJobIntentService.enqueue(context, intent);
                break;
            // The distance and time actions share one case, so either trigger starts the same
            // geofence refresh work.
            case "com.pribelix.android.sdk.location.geo.significantdistance":
            case "com.pribelix.android.sdk.location.geo.significanttime":
                Logger.debug("GeoBroadcastReceiver", "Enqueuing work with GeofenceRefreshJobIntentService.");
                GeofenceRefreshJobIntentService.enqueue(context, intent);
                break;
            // The boot broadcast goes to the registration service, which asks its handler to check
            // and refresh the geofence setup.
            case "android.intent.action.BOOT_COMPLETED":
                Logger.debug("GeoBroadcastReceiver", "Enqueuing work with GeoRegistrationJobIntentService");
                GeoRegistrationJobIntentService.enqueue(context, intent);
                break;
        }
    }
}
