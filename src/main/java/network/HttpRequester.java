/*
 * Sends asynchronous GET and POST requests through the OkHttpClient it was built with, and hands
 * each result back on the Android main thread. get, postJson and postForm each build a Request
 * with a fresh random uuid header, add an Authorization header when authToken is non-null, and
 * enqueue it with a Callback from createCallback. That callback reads the body on OkHttp's thread,
 * then posts to the main looper, where it logs the result and calls onFailure, onHttpError or
 * onSuccess. fetchBitmap is the one blocking call and returns the decoded image directly.
 */
package network;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.UUID;

import logging.Logger;

import org.json.JSONObject;

public class HttpRequester {

    private OkHttpClient client;
    private String authToken;

    public HttpRequester(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Builds the OkHttp Callback used by both get and sendPost; method and url only feed the log
     * lines, the status and body go to callback, and callback may be null.
     */
    private Callback createCallback(final String method, final String url, final ResponseCallback callback) {
        return new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp calls onFailure on one of its worker threads, so logging and the callback
                // run in a Runnable posted to the main looper, and callers may touch UI from
                // onFailure.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.exception("HTTP " + method + " response failure URL: " + call.request().url().toString(), e);
                        if (null != callback) {
                            callback.onFailure(e);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // string() reads the whole body here, still on the OkHttp thread, so no network
                // I/O happens on the main thread; the Runnable only captures the finished String.
                final String body = response.body().string();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // isSuccessful is true only for codes 200 to 299, so a 304 takes this
                        // branch: it is logged as a warning instead of an error and still reaches
                        // onHttpError(body, 304).
                        if (!response.isSuccessful()) {
                            if (response.code() == HttpURLConnection.HTTP_NOT_MODIFIED)
                                Logger.warn("HTTP " + method + " unexpected response Code: " + response.code() + ", URL: " + url + ", Response: " + body);
                            else
                                Logger.error("HTTP " + method + " unexpected response Code: " + response.code() + ", URL: " + url + ", Response: " + body);
                            if(null != callback) {
                                callback.onHttpError(body, response.code());
                            }
                            return;
                        }
                        Logger.debug("HTTP " + method + " response success URL: " + url + ", Response: " + body);
                        // A plain ResponseCallback, which get accepts, hears nothing on success;
                        // only a SuccessCallback receives onSuccess.
                        if(null != callback && callback instanceof SuccessCallback)
                            ((SuccessCallback) callback).onSuccess(body, response.code());
                    }
                });
            }
        };
    }

    /**
     * payload must be non-null, since toString() is called on it in both branches.
     */
    private void sendPost(boolean isForm, final String url, JSONObject payload, final SuccessCallback callback) {
        okhttp3.RequestBody requestBody;
        // Form mode sends the whole JSON text as the value of one field named payload, so
        // encodedValue(0) is that field URL-encoded; JSON mode sends the text as the body typed
        // with JSON_MEDIA_TYPE.
        if (isForm) {
            String value = payload.toString();
            FormBody formBody = new FormBody.Builder().add("payload", value).build();
            requestBody = formBody;
            Logger.debug("HTTP POST request URL: " + url + ", Payload before URL encoding:\n" + value);
            Logger.verbose("Payload after URL encoding: " + formBody.encodedValue(0));
        } else {
            requestBody = RequestBody.create(JSON_MEDIA_TYPE, payload.toString());
            Logger.debug("HTTP POST request URL: " + url + ", Payload:\n" + payload.toString());
        }
        // Each call gets a different random UUID in the uuid header, even for identical payloads.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("uuid", UUID.randomUUID().toString());
        if (authToken != null) {
            builder.addHeader("Authorization", authToken);
        }
        okhttp3.Request request = builder.build();
        Callback okHttpCallback = createCallback("POST", url, callback);
        client.newCall(request).enqueue(okHttpCallback);
    }

    /**
     * realIp is only logged when non-null, but X-Real-IP is added to every GET, with an empty
     * value when realIp is null.
     */
    public void get(final String url, final String realIp, final ResponseCallback callback) {
        if (realIp != null) {
            Logger.debug("header -- X-Real-IP " + realIp);
        }

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(url)
                .get()
                .addHeader("uuid", UUID.randomUUID().toString())
                .addHeader("X-Real-IP", realIp == null ? "" : realIp);

        if (authToken != null) {
            builder.addHeader("Authorization", authToken);
        }
        okhttp3.Request request = builder.build();
        Callback okHttpCallback = createCallback("GET", url, callback);
        client.newCall(request).enqueue(okHttpCallback);
    }

    public void postJson(final String url, JSONObject payload, final SuccessCallback callback) {
        sendPost(false, url, payload, callback);
    }

    public void postForm(final String url, JSONObject payload, final SuccessCallback callback) {
        sendPost(true, url, payload, callback);
    }

    /**
     * Runs synchronously with execute(), so it blocks the calling thread and is refused on the
     * main thread under Android's default network policy. The status is not checked, and
     * decodeStream returns null when the bytes are not a decodable image.
     */
    public Bitmap fetchBitmap(String url) throws IOException {
        okhttp3.Request request = new Request.Builder()
                .url(url)
                .build();
        Response response = client.newCall(request).execute();
        return BitmapFactory.decodeStream(response.body().byteStream());
    }

    private static final MediaType FORM_MEDIA_TYPE
            = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    /**
     * Static fields are set when the class loads, so sendPost can use JSON_MEDIA_TYPE although it
     * is declared further down.
     */
    private static final MediaType JSON_MEDIA_TYPE
            = MediaType.parse("application/json; charset=utf-8");
}
