/*
 * Asks the analytics endpoint for split-test content for a local notification and passes the
 * result to a listener. The message is URL-encoded, put into a JSON body with the campaign token
 * and the config's phash and tracking id, and posted through the requester. A 204 reply gives the
 * listener null. Any other success reply is parsed into phash, message text and message content.
 * HTTP errors, IO failures and unparsable replies fall back to data built from the original
 * message.
 */
package app.splittest;

import androidx.work.WorkManager;

import model.SplitTestData;

import android.app.NotificationManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

import callbacks.SplitTestListener;

import logging.Logger;

import network.HttpRequester;
import network.SuccessCallback;
import network.UrlBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;

public class SplitTestNotifier {
    private AppConfig trackingData;
    private WorkManager handler;
    private NotificationManager notificationManager;
    private HttpRequester requestClient;
    private UrlBuilder deviceInfo;

    /**
     * Stores the collaborators as given, without checking them; the analytics URL, phash and
     * tracking id are read from them on each send.
     */
    public SplitTestNotifier(AppConfig trackingData, HttpRequester requestClient,
                             WorkManager handler, NotificationManager notificationManager,
                             UrlBuilder deviceInfo) {
        this.trackingData = trackingData;
        this.requestClient = requestClient;
        this.handler = handler;
        this.notificationManager = notificationManager;
        this.deviceInfo = deviceInfo;
    }

    /**
     * The result arrives only through the listener, from inside the requester's callback, not as a
     * return value. If encoding or building the JSON body fails, the method returns early and the
     * listener is never called.
     */
    public void sendSplitTestNotification(final String message, String campaignToken, SplitTestListener listener) {
        // The anonymous callback below reads the listener through this final local.
        final SplitTestListener listener2 = listener;
        Logger.info("PribeLix: SplitTestNotification Send");
        JSONObject postObject;
        try {
            String pushtext = URLEncoder.encode(message, "UTF-8");
            // URLEncoder writes spaces as '+', so "Hi there" becomes "Hi+there" and then
            // "Hi%20there". A literal '+' in the message is already encoded as %2B, so this
            // replace does not touch it.
            pushtext = pushtext.replace("+", "%20");
            postObject = new JSONObject();
            postObject.put("pushtext", pushtext);
            postObject.put("campaigntoken", campaignToken);
            postObject.put("responsetype","json");
            postObject.put("phash", trackingData.getPhash());
            postObject.put("trackingid", trackingData.getTrackingId());
            Logger.verbose("PribeLix: SplitTestNotification content: " + postObject.toString());

        }  catch (UnsupportedEncodingException e) {
            Logger.error("PribeLix: UnsupportedEncodingException Exception in SplitTestNotification.");
            return;
        } catch (JSONException e) {
            Logger.error("PribeLix: JSONException in SplitTestNotification.");
            return;
        }
        try {
        JSONObject finalPostObject = postObject;
        requestClient.postJson(deviceInfo.getAnalyticsUrl(),
                    finalPostObject, new SuccessCallback() {
                        @Override
                        public void onHttpError(String response, int responseCode) {
                            Logger.warn("PribeLix: " + "SplitTestNotification error code " + responseCode + ", content: " + response);
                            notifyFailure();
                        }

                        @Override
                        public void onFailure(IOException ex) {
                            Logger.warn("PribeLix: " + "SplitTestNotification failure " + ex);
                            notifyFailure();
                        }

                        @Override
                        public void onSuccess(String response, int responseCode) {
                            // 204 No Content means this tracking id was filtered out, so the
                            // listener gets null instead of the fallback text.
                            if (responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
                                Logger.info("Tracking id " + trackingData.getTrackingId() + " was filtered out from seeing a local notification.");
                                listener2.onResult(null); // Null indicates that data is not received
                            } else {
                                Logger.info("Received local notification split data: " + response);
                                try {
                                    JSONObject jsonResponse = new JSONObject(response);
                                    // getString throws JSONException when a key is missing or
                                    // null, which sends the reply to the fallback below.
                                    SplitTestData splitTestData =
                                            new SplitTestData(
                                                    jsonResponse.getString("phash"),
                                                    jsonResponse.getString("messagetext"),
                                                    jsonResponse.getString("messagecontent")
                                            );
                                    listener2.onResult(splitTestData);

                                } catch (JSONException ex) {
                                    Logger.logException("PribeLix: " + "SplitTestNotification JSON parsing error", ex);
                                    notifyFailure();
                                }
                            }
                        }

                        // Falls back to the original message text when no split data is available
                        private void notifyFailure() {

                            // There is no phash for the fallback, and the original message fills
                            // both the text and the content slots.
                            SplitTestData splitTestData = new SplitTestData(null, message, message);
                            listener2.onResult(splitTestData);
                        }
                    }
            );
        } catch (Exception e) {
            Logger.error("PribeLix: " + "Exception generated while making SplitTestNotification call to Pribelix:" + e);
        }
    }
}
