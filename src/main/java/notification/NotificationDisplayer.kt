/*
 * Builds and posts system notifications from three sources: Firebase data messages, local calls
 * and geofence JSON payloads. Each public entry point turns its input into a metadata Bundle and
 * plain fields, then funnels everything into showNotification, which assembles a
 * NotificationCompat builder. That builder gets up to three action buttons, a tap intent, a delete
 * intent, an optional custom sound and an optional big picture. One id from settings ties the
 * posted notification to the request codes of all its PendingIntents. Nothing is shown unless a
 * NotificationManager was supplied; otherwise only an error is logged.
 */
package notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import config.AppConfig
import logging.Logger
import network.HttpRequester
import app.sdk.NotificationOptions
import device.AppDetails
import device.PendingIntentFactory
import com.google.firebase.messaging.RemoteMessage
import com.pribelix.android.sdk.internal.notification.NotificationActionBroadcastReceiver
import java.io.IOException
import org.json.JSONObject

/**
 * Holds no mutable state of its own; every call reads the notification id, channel, icons and
 * colour from settings at the moment it runs. The nullable notificationManager is only checked
 * when posting, so all the building work still runs when it is null.
 */
open class NotificationDisplayer (private val appContext: Context,
                             private val settings: AppConfig,
                             private val httpClient: HttpRequester,
                             private val notificationManager: NotificationManager?,
                             private val utils: PendingIntentFactory,
                             private val options: NotificationOptions,
                             private val appDetails: AppDetails){

    companion object

    /**
     * Each notification gets its own delete intent: its request code is the notification id, and
     * the action is built from the package name.
     */
    private fun createDeleteIntent(phash: String?, notificationId: Int): PendingIntent {
        // The intent names no component, so it reaches whatever receiver is registered for the
        // action string. The package name and suffix are joined with no separator: a package "pkg"
        // gives "pkgNOTIFICATION_DELETE". FLAG_ONE_SHOT lets the intent fire at most once.
        val intent = Intent()
        intent.action = appContext.packageName + "NOTIFICATION_DELETE";
        intent.putExtra("phash", phash);
        return PendingIntent.getBroadcast(appContext, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Shared by every entry point. Action slots 1 to 3 each take an event, a deeplink URL, a
     * deeplink app and a label; openAppActionN decides whether button N opens an activity or sends
     * a broadcast. Remote messages fill these slots, while local and geo notifications pass nulls
     * and true.
     */
    private fun showNotification(
            pushText: String, title: String?, metadata: Bundle, phash: String?,
            notificationActivityName: String?, category: String? = null,
            event1: String? = null,
            event2: String? = null,
            event3: String? = null,
            deeplink_url_1: String? = null,
            deeplink_url_2: String? = null,
            deeplink_url_3: String? = null,
            deeplink_app_1: String? = null,
            deeplink_app_2: String? = null,
            deeplink_app_3: String? = null,
            label1: String? = null, label2: String? = null, label3: String? = null,
            openAppAction1: Boolean, openAppAction2: Boolean, openAppAction3: Boolean, streamId: String?){
        // This one id is the notify() id and the request code of the tap and delete intents.
        // Posting again with the same id replaces the notification already shown.
        val notificationId = settings.notificationId()
        // High priority plus auto-cancel means the notification can show as a heads-up and is
        // removed when tapped. The delete intent is created here with the same notificationId used
        // for notify().
        val builder =  NotificationCompat.Builder(appContext, settings.channelId())
                .setContentText(pushText)
                .setSmallIcon(settings.smallIconResId())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setDeleteIntent(createDeleteIntent(phash, notificationId));

        //category handling
        var actionClass: Class<*> = options.notificationActivity
        // Each button intent targets either the app's notification activity or the action
        // broadcast receiver. actionClass is reset to the activity before each check, so one
        // slot's choice never leaks into the next. The target here must agree with the getActivity
        // or getBroadcast choice below.
        if(!openAppAction1)actionClass = NotificationActionBroadcastReceiver::class.java
        val actionIntent1 = Intent(appContext, actionClass)
        actionClass = options.notificationActivity
        if(!openAppAction2)actionClass = NotificationActionBroadcastReceiver::class.java
        val actionIntent2 = Intent(appContext, actionClass)
        actionClass = options.notificationActivity
        if(!openAppAction3)actionClass = NotificationActionBroadcastReceiver::class.java
        val actionIntent3 = Intent(appContext, actionClass)

        // Events are added whenever they are non-null, even if empty, while the deeplink and
        // stream extras below are only added when they have at least one character.
        if(event1 != null) { actionIntent1.putExtra("ol_event_1", event1) }
        if(event2 != null) { actionIntent2.putExtra("ol_event_2", event2) }
        if(event3 != null) { actionIntent3.putExtra("ol_event_3", event3) }

        // The elvis binds tighter than the comparison, so a null URL counts as length 0 and adds
        // nothing; "" is skipped the same way.
        if(deeplink_url_1?.length ?: 0 > 0) { actionIntent1.putExtra("ol_deeplink_url_1", deeplink_url_1) }
        if(deeplink_url_2?.length ?: 0 > 0) { actionIntent2.putExtra("ol_deeplink_url_2", deeplink_url_2) }
        if(deeplink_url_3?.length ?: 0 > 0) { actionIntent3.putExtra("ol_deeplink_url_3", deeplink_url_3) }

        if(deeplink_app_1?.length ?: 0 > 0) { actionIntent1.putExtra("ol_deeplink_app_1", deeplink_app_1) }
        if(deeplink_app_2?.length ?: 0 > 0) { actionIntent2.putExtra("ol_deeplink_app_2", deeplink_app_2) }
        if(deeplink_app_3?.length ?: 0 > 0) { actionIntent3.putExtra("ol_deeplink_app_3", deeplink_app_3) }

        // The stream id is shared: when present it goes on all three button intents, not just one
        // slot.
        if(streamId?.length ?: 0 > 0) { actionIntent1.putExtra("ol_stream_id", streamId)
            actionIntent2.putExtra("ol_stream_id", streamId)
            actionIntent3.putExtra("ol_stream_id", streamId)
        }

        // Every button intent carries the notification id, its own slot number as a string ("1",
        // "2", "3") and the phash under "p". The handler can then tell which button was pressed
        // and on which notification.
        actionIntent1.putExtra("notification_id", notificationId);
        actionIntent1.putExtra("NOTIFICATION_ACTION", "1");
        actionIntent1.putExtra("p", phash);

        actionIntent2.putExtra("notification_id", notificationId);
        actionIntent2.putExtra("NOTIFICATION_ACTION", "2");
        actionIntent2.putExtra("p", phash);

        actionIntent3.putExtra("notification_id", notificationId);
        actionIntent3.putExtra("NOTIFICATION_ACTION", "3");
        actionIntent3.putExtra("p", phash);

        // The PendingIntent kind has to match the intent's component: an activity target needs
        // getActivity and a receiver needs getBroadcast. FLAG_UPDATE_CURRENT means a later
        // notification that ends up with the same request code replaces the stored extras. For id
        // 5 the three codes are -15, -16 and -17.
        val pendingIntent1: PendingIntent
        // Request codes -3 * id, -3 * id - 1 and -3 * id - 2 are this notification's own: they
        // match no other notification's actions and no tap intent (whose code is the id).
        val actionCode = -3 * notificationId
        if(openAppAction1) {pendingIntent1 = PendingIntent.getActivity(
                appContext, actionCode, actionIntent1, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else { pendingIntent1 = PendingIntent.getBroadcast(
                appContext, actionCode, actionIntent1, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE) }

        val pendingIntent2: PendingIntent
        // Slot 2 uses actionCode - 1 so its PendingIntent stays distinct from slot 1's, even when
        // both intents target the same class.
        if(openAppAction2) {pendingIntent2 = PendingIntent.getActivity(
                appContext, actionCode - 1, actionIntent2, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else  { pendingIntent2 = PendingIntent.getBroadcast(
                appContext, actionCode - 1, actionIntent2, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE) }

        val pendingIntent3: PendingIntent
        // Slot 3 is built even for the fixed categories below, which never attach it; only the
        // label branch uses pendingIntent3.
        if(openAppAction3) {pendingIntent3 = PendingIntent.getActivity(
                appContext, actionCode - 2, actionIntent3, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else  { pendingIntent3 = PendingIntent.getBroadcast(
                appContext, actionCode - 2, actionIntent3, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE) }


        actionIntent1.putExtra("NOTIFICATION_ACTION", "1")
        actionIntent2.putExtra("NOTIFICATION_ACTION", "2")
        actionIntent3.putExtra("NOTIFICATION_ACTION", "3")

        // A recognised category always adds exactly two buttons with fixed English labels bound to
        // slots 1 and 2. In that case the label fields and slot 3 are ignored. A null or unknown
        // category falls through to the label branch.
        when (category) {
            "TICKETS" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Tickets", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Remind Me Later", pendingIntent2)
            }
            "PLAY" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Play Now", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Remind Me Later", pendingIntent2)
            }
            "SPIN" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Spin Now", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Later", pendingIntent2)
            }
            "REDEEM" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Redeem now", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Later", pendingIntent2)
            }
            "OPT_IN" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Opt-In", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", pendingIntent2)
            }
            "ADD" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Add", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "No Thanks", pendingIntent2)
            }
            "REMIND" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Remind Me", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Don’t Remind Me", pendingIntent2)
            }
            "MY_BETS" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Bets", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", pendingIntent2)
            }
            "MY_WAGERS" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Wagers", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", pendingIntent2)
            }
            "YES"-> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Yes", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "No", pendingIntent2)
            }
            "LIKE" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Like", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Dislike", pendingIntent2)
            }
            "TAKE_ME" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Take Me There", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", pendingIntent2)
            }
            "MORE" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "More", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "No Thanks", pendingIntent2)
            }
            "ODDS" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Odds", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "No Thanks", pendingIntent2)

            }
            "SHOW" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Show Me", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", pendingIntent2)
            }
            "RACE" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Race", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", pendingIntent2)
            }
            "MATCH" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Match", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", pendingIntent2)
            }
            "LEARN_MORE" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Learn More", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", pendingIntent2)
            }
            "ACCEPT" -> {
                builder
                    .addAction(android.R.drawable.ic_notification_overlay, "Accept", pendingIntent1)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Decline", pendingIntent2)
            }
            else -> {
                // Each label adds its button only when it is non-null and not blank, so labels
                // "Go", " " and "Stop" give two buttons: "Go" bound to slot 1 and "Stop" bound to
                // slot 3. With no labels at all the notification has no action buttons.
                if (label1 != null && label1.isNotBlank()) {
                    builder.addAction(android.R.drawable.ic_notification_overlay, label1, pendingIntent1)
                }
                if (label2 != null && label2.isNotBlank()) {
                    builder.addAction(android.R.drawable.ic_notification_overlay, label2, pendingIntent2)
                }
                if (label3 != null && label3.isNotBlank()) {
                    builder.addAction(android.R.drawable.ic_notification_overlay, label3, pendingIntent3)
                }

            }
        }

        // An empty or missing title falls back to the app name, and that same value is also used
        // for the expanded title in both styles.
        val contentTitle = if(title != null && title.isNotEmpty()) title
        else appDetails.getAppName()

        builder.setContentTitle(contentTitle)
        // BigTextStyle is the default expanded view; a successfully loaded big picture below
        // replaces this style entirely.
        builder.setStyle(NotificationCompat.BigTextStyle()
                            .setBigContentTitle(contentTitle)
                            .bigText(pushText))

        // -1 is treated as "no colour configured", so the builder keeps its default accent colour.
        val color = settings.notificationColor()
        if(color != -1){
            builder.setColor(color)
        }

        // Set the large icon image
        if(settings.largeIconResId() != -1){
            // The resource id -1 again means "not configured". decodeResource can return null, for
            // example for a non-bitmap resource, in which case no large icon is set.
            val bitmap = BitmapFactory.decodeResource(appContext
                        .resources, settings.largeIconResId())
            if(bitmap != null) builder.setLargeIcon(bitmap)
        }

        // When a custom sound was applied, DEFAULT_SOUND is left out of the defaults so it cannot
        // override that sound. With no "sound" metadata, or a name not found in raw resources, the
        // default sound is used.
        val soundSet = applySound(builder, metadata)
        builder.setDefaults(
                if(soundSet) Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE
                else Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_SOUND);

        // The image URL comes from the metadata Bundle, not from the raw message, so it is present
        // only if the bundle built from the payload kept a "big_picture" entry.
        val bigPictureUrl = metadata.getString("big_picture")

        if (bigPictureUrl != null && bigPictureUrl.isNotEmpty()) {
            // Only IOException is caught; any other failure from fetching or building the style
            // propagates out and the notification is not posted. On IOException the BigTextStyle
            // set earlier stays in place.
            try {
                // The image is loaded synchronously so the style is set before the notification is shown
                val rawBitmap = httpClient.fetchBitmap(bigPictureUrl)
                builder.setStyle(NotificationCompat.BigPictureStyle()
                            .setBigContentTitle(contentTitle)
                            .bigPicture(rawBitmap)
                            .setSummaryText(pushText))
            } catch (ex: IOException) {
                Logger.warn("Failed to load image for BigPicture style notification", ex)
            }
        }
        // We should call the Activity that we have been told to call
        var notificationActivity: Class<*> = options.notificationActivity;
        // A null name or a class that cannot be loaded both leave options.notificationActivity as the tap
        // target.
        if(notificationActivityName != null) {
            try {
                // Class.forName needs a fully qualified class name; a simple name will not be
                // found and falls back to the default.
                notificationActivity = Class.forName(notificationActivityName);
            } catch (e: ClassNotFoundException) {
                Logger.warn("Could not find class " + notificationActivityName + " that " +
                            "was provided as the notification activity. Using default class " +
                            notificationActivity + " instead.", e);
            }
        }

        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a PendingIntent
        // rather than from an activity. CLEAR_TOP brings an existing instance forward instead of
        // stacking a new one on top of it.
        val toOpen = Intent(appContext, notificationActivity);
        toOpen.putExtra("p", phash);
        //Pass the metadata to the activity that will be opened so that it can be processed
        toOpen.putExtras(metadata)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The tap intent uses notificationId as its request code and FLAG_ONE_SHOT, so it can fire
        // at most once. Because putExtras runs after putExtra("p"), a metadata entry keyed "p"
        // would replace the phash in this intent.
        val pendingIntent = utils.activityPendingIntent(appContext, notificationId, toOpen,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        if (notificationManager != null) {
            // Assigning flags replaces any flag bits the builder set rather than adding to them.
            val notification = builder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notificationManager.notify(notificationId, notification);
        } else {
            Logger.error("Could not deliver notification because the NotificationManager was null!");
        }
    }

    /**
     * Returns true only when a custom sound was actually attached, which the caller uses to pick
     * the defaults.
     */
    private fun applySound(notificationBuilder: NotificationCompat.Builder, metadata: Bundle): Boolean{
        // Looks up a raw resource by name: "chime" resolves to raw/chime in the app package. A hit
        // is turned into an android.resource scheme URI of the form package/raw/chime.
        val customFileName = metadata.getString("sound");

        if(customFileName == null || customFileName.isEmpty()){
            return false;
        }

        val resources = appContext.resources;
        val resourcePackageName = appContext.packageName;
        val resourceId = resources.getIdentifier(customFileName, "raw", resourcePackageName);
        // getIdentifier returns 0 when no resource of that name and type exists, which is why any
        // value above zero counts as found.
        if(resourceId > 0){
            val soundFileResourceUri = Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(resources.getResourcePackageName(resourceId))
                    .appendPath(resources.getResourceTypeName(resourceId))
                    .appendPath(resources.getResourceEntryName(resourceId))
                    .build();

            Logger.debug("Setting notification sound resource URI: " + soundFileResourceUri);
            notificationBuilder.setSound(soundFileResourceUri); //Set the custom sound
            return true;
        } else {
            Logger.error("Could not find notification sound resource with name: " + customFileName);
            return false;
        }
    }

    /**
     * Display a push notification on the device from a RemoteMessage Bundle
     * and consumes its associated metadata.
     * @param remoteMessage RemoteMessage object provided by Firebase.
     */
    fun handleRemoteMessage(remoteMessage: RemoteMessage){
        // Flow: read the string map, reject messages without a phash, pull the text, title,
        // category and three action slots, convert the map to a Bundle, then show it.
        Logger.info("Notification Receiver", "Received notification!");

        val bundle: Map<String, String> = remoteMessage.data
        // The phash is the only required key; every other field may be missing and is passed on as
        // null.
        val phash = bundle.get("p");

        //If there is no phash, then it is not a recognised notification and should not be displayed
        if(phash == null){
            Logger.error(("Received Firebase notification that does not have a phash (key \"\n" +
                        "                    p\"). ExamplePush does not recognise \n" +
                        "                    this payload, it will be ignored. Payload was:\n    " +
                        bundle + "\n    ").trimIndent());
            return //No further processing
        }

        //Actually display the notification
        Logger.debug("Displaying Firebase RemoteMessage notification with data:\n" + bundle);
        // A missing payload becomes an empty body rather than stopping the notification.
        val bodyText = bundle.get("payload") ?: "";
        val title = bundle.get("ol_push_title");


        val event_1 = bundle.get("ol_event_1");
        val event_2 = bundle.get("ol_event_2");
        val event_3 = bundle.get("ol_event_3");

        val deeplink_url_1 = bundle.get("ol_deeplink_url_1");
        val deeplink_url_2 = bundle.get("ol_deeplink_url_2");
        val deeplink_url_3 = bundle.get("ol_deeplink_url_3");

        // This value selects one of the fixed button sets in showNotification; when it is absent,
        // the three label keys decide the buttons instead.
        val category = bundle.get("ol_push_action_category");

        val deeplink_app_1 = bundle.get("ol_deeplink_app_1");
        val deeplink_app_2 = bundle.get("ol_deeplink_app_2");
        val deeplink_app_3 = bundle.get("ol_deeplink_app_3");

        val label_1 = bundle.get("ol_push_label_1");
        val label_2 = bundle.get("ol_push_label_2");
        val label_3 = bundle.get("ol_push_label_3");

        val openAppAction_1 = bundle.get("ol_open_app_action_1");
        val openAppAction_2 = bundle.get("ol_open_app_action_2");
        val openAppAction_3 = bundle.get("ol_open_app_action_3");

        // A slot opens the app unless its value is "false" in any letter case. A missing key, "no"
        // or "0" all give true. Kotlin's String?.equals returns false for a null receiver, so a
        // null here never throws.
        val openApp_1: Boolean = !openAppAction_1.equals("false", ignoreCase = true)
        val openApp_2: Boolean = !openAppAction_2.equals("false", ignoreCase = true)
        val openApp_3: Boolean = !openAppAction_3.equals("false", ignoreCase = true)

        val stream_id = bundle.get("ol_stream_id");

        // The whole map, including keys already read above, becomes the metadata Bundle. That
        // Bundle is the source of "sound" and "big_picture" and is copied into the tap intent.
        val notificationBundle = BundleFactory.getBundle(bundle);

        // Passing null as the activity name makes a tap open options.notificationActivity.
        showNotification(bodyText, title, notificationBundle, phash, null, category,
                event_1, event_2, event_3, deeplink_url_1, deeplink_url_2, deeplink_url_3,
                deeplink_app_1, deeplink_app_2, deeplink_app_3, label_1, label_2, label_3, openApp_1, openApp_2, openApp_3, stream_id)

    }

    /**
     * Display a local device push notification, with optional metadata and an optional
     * custom notification activity.
     * DO NOT CONFUSE THIS WITH REMOTEMESSAGE PUSH NOTIFICATIONS! This is for local notifications
     * that do not require a remote ping first.
     * @param notificationText The message to display in the notification.
     * @param metadata A set of key-value pairs that will be included as extras in the notification
     *                 Intent that is opened when the notification is tapped.
     * @param phash The phash string attached to the notification.
     * @param notificationActivityName String name (INCLUDING FULL PACKAGE TEXT) of the class that
     *                                 should be opened in response to the user tapping the
     *                                 notification. If this is null, or the class cannot be found,
     *                                 then the notification activity used for RemoteMessage
     *                                 notifications will be invoked.
     */
    fun showLocalNotification(
            notificationText: String, metadata: Map<String, String>, phash: String?,
            notificationActivityName: String?){
        // Metadata keys such as "sound" or "big_picture" work here just as for remote messages,
        // because the same Bundle is passed to showNotification.
        val notificationBundle = BundleFactory.getBundle(metadata);
        Logger.debug("""
    Displaying local notification with text:
    ${notificationText}
    Metadata: ${notificationBundle}
    phash: ${phash}
    Notification Activity: ${notificationActivityName}
    """.trimIndent());

        // No category and no labels are passed, so a local notification never has action buttons,
        // only the tap and delete intents. The title falls back to the app name.
        showNotification(notificationText, null, notificationBundle, phash, notificationActivityName,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, true, true, true, null);
    }

    /**
     * Displays a geofence notification from a JSON object with the following fields:
     *
     * - pushtext: The text that will be displayed in the notification
     * - phash: The phash for the notification
     * - messagecontent: Custom push notification metadata as a URL encoded string, which is
     *                   decoded and turned into the notification metadata.
     * @param geoNotification JSON payload of the geo notification.
     */
    fun showGeoNotification(geoNotification: JSONObject){
        // Like local notifications, geo notifications have no title, category, labels or action
        // buttons.
        Logger.debug("Displaying geo notification JSON payload:\n" + geoNotification);

        // optString returns an empty string for a missing key, so pushText and phash are never
        // null here. Unlike remote messages, a missing phash does not stop the notification.
        val pushText = geoNotification.optString("pushtext");
        val phash = geoNotification.optString("phash");
        // The messagecontent value is percent-decoded first, so "sound%3Dchime" would reach the
        // bundle factory as "sound=chime". How that string is split into entries depends on
        // BundleFactory.
        val metadata = BundleFactory.getBundle(
                Uri.decode(geoNotification.optString("messagecontent")));

        showNotification(pushText, null, metadata, phash, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, true, true, true, null);

    }

}
