/*
 * Declares the public SDK operations as abstract members and keeps one process-wide instance in
 * the companion. init2 checks the options and builds a PribeLixSdkImpl once, under a class-level
 * lock, testing for an instance both before and after taking the lock. getInstance then returns
 * that object and throws IllegalStateException until init2 has succeeded. Later init2 calls ignore
 * their options and return the existing instance.
 */
package app.sdk

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.callback.RegistrationCallback
import logging.Logger
import app.settings.AppKeyValidator
import com.google.firebase.messaging.RemoteMessage

abstract class PribeLixSdk {
    abstract val appKey: String

    abstract fun getUserId(): String

    abstract fun updatePushToken(deviceToken: String)

    abstract fun handleTrackingId(trackingId: String)

    abstract fun handleIntent(intent: Intent)

    abstract fun refreshSession()

    abstract fun registerDeviceToken(deviceToken: String, listener: RegistrationCallback?)

    abstract fun trackEvent(
        eventType: String,
        eventAction: String?,
        eventLabel: String?
    )

    abstract fun handleInterstitialUrl(newUrl: Uri, interstitialActivity: FragmentActivity): Boolean

    abstract fun handleNotification(message: RemoteMessage)

    abstract fun isPribeLixMessage(remoteMessage: RemoteMessage): Boolean

    companion object {
        @JvmField
        protected var instance: PribeLixSdk? = null

        /**
         * Throws instead of returning null, so every caller depends on init2 having run first.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): PribeLixSdk = instance
            ?: throw IllegalStateException("Please initialise the PribeLix SDK with init() before getting the singleton.")

        fun init2(application: Application, options: NotificationOptions): PribeLixSdk {
            if (instance == null) {
                synchronized(PribeLixSdk::class.java) {
                    // Checked again inside the lock so that two threads that both saw null build
                    // only one instance.
                    if (instance == null) {
                        Logger.info("PribeLix: Initialising SDK with options...")

                        // Each require throws IllegalArgumentException and leaves instance null,
                        // so a later init2 with corrected options can still succeed.
                        require(AppKeyValidator.isValid(options.appKey)) {
                            "App key was invalid - check log output for more details."
                        }

                        require(options.notificationActivity != null) {
                            "Options.notificationActivity cannot be null."
                        }

                        // -1 counts as no icon given.
                        require(options.notificationSmallIcon != -1) {
                            "Options.notificationSmallIcon must be set to a valid drawable resource."
                        }

                        instance = PribeLixSdkImpl(application, options)
                    }
                }
            }

            // Non-null here: either it was set before, or it was just assigned, since a failed
            // require would have thrown.
            return instance!!
        }
    }
}
