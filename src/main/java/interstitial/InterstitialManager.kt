/*
 * Shows one interstitial at a time: enqueuePlacement puts each request into a priority queue and,
 * when nothing is displaying and the app-open gate allows it, requests the head of the queue.
 * requestInterstitial posts to the backend, and InterstitialFetchCallbackImpl turns the reply into
 * an InterstitialMessage or an error. A successful message is loaded into an off-screen WebView on
 * the UI thread, and the chrome client starts the request's intent once progress reaches 100. A
 * 2500 ms CountDownTimer reloads a stalled page up to five times. The displaying flag and the
 * queue are shared state: removeFromQueue clears the flag, drops the finished request and requests
 * the next head.
 */
package interstitial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.net.http.SslError
import android.webkit.SslErrorHandler

import com.pribelix.android.sdk.internal.content.interstitial.ui.OLInterstitialActivity

import java.io.IOException
import java.util.PriorityQueue

import network.HttpRequester
import network.PayloadBuilder
import network.SuccessCallback
import network.UrlBuilder

import logging.Logger

import config.AppConfig

import placements.AdPlacement

import org.json.JSONException
import org.json.JSONObject

/**
 * Queues interstitial requests by placement, retrieves their content from the backend,
 * preloads it in a web view and starts the interstitial activity once it has loaded.
 *
 * @property settings Configuration used to read and reflect the current settings.
 * @property httpClient Http client library.
 * @property payloadBuilder Payload builder helper for json payload messages.
 */
class InterstitialManager(
    private val settings: AppConfig,
    private val httpClient: HttpRequester,
    private val payloadBuilder: PayloadBuilder,
    private val urlBuilder: UrlBuilder,
    private val context: Context
) {
    /**
     * Ordered by InterstitialRequestOrder, so peek returns the lowest placement priority value
     * and, within one placement, the highest id. 1000 is only the initial capacity; the queue
     * grows past it.
     */
    private val requestQueue = PriorityQueue(1000, InterstitialRequestOrder)
    private var currentRequest: InterstitialRequest? = null
    /**
     * Set by requestInterstitial before the fetch and cleared only in removeFromQueue. While it is
     * true, requestInterstitial throws and enqueuePlacement only queues.
     */
    private var displaying = false
    /**
     * Shared by the timer, the chrome client and the web view client, which use it with !!, so
     * startPreloadOnUiThread assigns it before any WebView is loaded.
     */
    private var preloadTimer: CountDownTimer? = null
    /**
     * Reset to 0 per message in startPreloadOnUiThread and raised by each timeout, which caps
     * reloads at five per message.
     */
    private var preloadAttempts = 0
    /**
     * Kept after showAppOpenInterstitial enqueues it; nothing here clears it.
     */
    private var pendingAppOpenIntent: Intent? = null

    /**
     * Builds a timer whose onFinish fires after 2500 ms. A timeout with preloadAttempts from 0 to
     * 4 reloads the message in a fresh WebView, and a timeout after the fifth reload does nothing.
     * The timer does not restart itself; only onProgressChanged starts a new one.
     */
    private fun createPreloadTimer(message: InterstitialMessage, intent: Intent, timeout: Long): CountDownTimer {
        return object : CountDownTimer(2500, 2500) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (preloadAttempts < 5) {
                    Logger.verbose("Webview preloading timed out.")
                    preloadAttempts++
                    showInterstitial(message, intent, timeout)
                }
            }
        }
    }

    /**
     * Posts the payload to the placement's interstitial URL, and the reply arrives through
     * InterstitialFetchCallbackImpl. A JSONException while building the payload is reported
     * synchronously, before this method returns, so a request's onFailed can run inside
     * requestInterstitial.
     */
    private fun fetchInterstitial(settings: AppConfig, placement: String, callback: InterstitialFetchCallback) {
        try {
            val payload = payloadBuilder.buildInterstitialPayload()
            Logger.debug("getInterstitial: Build interstitial url..")
            val url = urlBuilder.getInterstitialUrl(settings.appKey, settings.trackingId, placement)
            Logger.debug("Get interstitial, Request: $url Payload: $payload")

            httpClient.postJson(url, payload, InterstitialFetchCallbackImpl(callback))
        } catch (e: JSONException) {
            callback.onError(e)
            Logger.error("Get interstitial, failed to construct request payload: $e")
        }
    }

    /**
     * Maps the HTTP client's three outcomes onto InterstitialFetchCallback: error codes and I/O
     * failures become onError, and only a parsable, non-empty message reaches onSuccess.
     */
    internal class InterstitialFetchCallbackImpl(private val callback: InterstitialFetchCallback): SuccessCallback {
        override fun onHttpError(responseData: String, code: Int) {
            Logger.error("Get interstitial response error code: $code: $responseData")
            callback.onError(Throwable("Get interstitial response error code: $code: $responseData"))
        }

        override fun onFailure(e: IOException) {
            Logger.error("Get interstitial response failure: $e")
            callback.onError(e)
        }

        override fun onSuccess(responseData: String, code: Int) {
            try {
                val json = JSONObject(responseData)
                // A message key that is missing or holds an empty string means there is no
                // interstitial. getString also returns the text of an object value, so an object
                // passes this check.
                if (!json.has("message") || "" == json.getString("message")) {
                    Logger.debug("Get interstitial returned empty response.")
                    callback.onError(Throwable("Get interstitial returned empty response."))
                } else {
                    Logger.debug("Get interstitial returned success: $json")
                    val messageJson = json.getJSONObject("message")
                    // The InterstitialMessage constructor reads messagecontent, phash and the
                    // nested html, so a missing key or bad nested JSON throws the JSONException
                    // caught below.
                    val message = InterstitialMessage(messageJson)
                    callback.onSuccess(message)
                }
            } catch (e: JSONException) {
                callback.onError(e)
                Logger.error("Get interstitial, error parsing json response: $e")
            }
        }
    }

    /**
     * Watches one off-screen WebView's load progress. webHasLoaded is a one-element array created
     * per load, so this callback can set the flag that showInterstitial created.
     */
    private inner class InterstitialChromeClient(
        private val webHasLoaded: BooleanArray,
        private val intent: Intent,
        private val html: String,
        private val message: InterstitialMessage,
        private val activity: Activity,
        private val timeout: Long
    ) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            Logger.verbose("displayInterstitial: Webview progress changed: $newProgress")
            // Any progress, including 100, cancels the running timer, and the else branch restarts
            // it. The timeout therefore measures 2500 ms without progress, not the total load
            // time.
            preloadTimer!!.cancel()
            // Progress 100 can be reported more than once; the flag keeps this load from starting
            // the activity twice.
            if (webHasLoaded[0]) return
            if (newProgress == 100) {
                webHasLoaded[0] = true
                Logger.verbose("displayInterstitial: Webview progress done: $newProgress")
                intent.putExtra("htmlContent", html)
                intent.putExtra("messageContent", message.messageContent)
                intent.putExtra("pHash", message.pHash)
                intent.putExtra("showClose", message.showClose ?: true)
                intent.putExtra("isCloseable", message.isCloseable)
                // This assignment replaces every earlier flag on the intent, including
                // FLAG_ACTIVITY_NEW_TASK set by setAppOpenInterstitial.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                Logger.verbose("displayInterstitial: Start webview activity to display preloaded content..")
                activity.startActivity(intent)
            } else {
                preloadTimer = createPreloadTimer(message, intent, timeout)
                preloadTimer!!.start()
            }
        }
    }

    private inner class InterstitialWebViewClient : WebViewClient() {
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            Logger.warning("Received error in web view client" + description)
            // Cancelling the timer on a load error stops the timeout reload, unless later progress
            // starts a new timer.
            preloadTimer!!.cancel()
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            Logger.warning("Received ssl error in web view client$error")
        }
    }

    /**
     * Runs on the UI thread, so the timer's callbacks run there too. The timer is assigned before
     * showInterstitial so that the clients' !! calls find it.
     */
    private fun startPreloadOnUiThread(message: InterstitialMessage, intent: Intent, timeout: Long) {
        preloadAttempts = 0
        Logger.verbose("Attempting to create interstitial preload timer.")
        preloadTimer = createPreloadTimer(message, intent, timeout)
        Logger.verbose("Created interstitial preload timer")
        preloadTimer!!.start()
        Logger.verbose("Started interstitial preload monitor.")
        showInterstitial(message, intent, timeout)
    }

    private fun displayInterstitial(message: InterstitialMessage, intent: Intent, timeout: Long) {
        Logger.verbose("displayInterstitial: Display interstitial on android UI Thread..")
        // Without a current activity nothing is scheduled, and the request stays in the queue.
        if (settings.currentActivity != null) {
            val activity = settings.currentActivity
            activity?.runOnUiThread { startPreloadOnUiThread(message, intent, timeout) }
        }
    }

    /**
     * The timer also calls this to reload, and each call makes a new webHasLoaded flag and a new
     * WebView. timeout carries the request id from requestInterstitial, so
     * removeFromQueue(timeout) finishes that request and requests the next one.
     */
    private fun showInterstitial(message: InterstitialMessage, intent: Intent, timeout: Long) {
        Logger.verbose("displayInterstitial: Get activity from context..")
        val webHasLoaded = booleanArrayOf(false)
        val activity = settings.currentActivity

        if (activity == null) {
            Logger.error("Cannot display interstitial because current activity is null")
            removeFromQueue(timeout)
            return
        }

        // Content marked ol-ignore-interstitial is dropped without loading, and the queue moves on
        // as if it had been shown.
        if (message.isIgnoreInterstitial) {
            Logger.verbose("Ignoring interstitial")
            removeFromQueue(timeout)
            return
        }

        // Both callers, startPreloadOnUiThread and the timer, already run on the UI thread, where
        // runOnUiThread runs the block at once.
        activity.runOnUiThread { preloadWebView(message, activity, webHasLoaded, intent, timeout) }
    }

    private fun preloadWebView(
        message: InterstitialMessage,
        activity: Activity,
        webHasLoaded: BooleanArray,
        intent: Intent,
        timeout: Long
    ) {
        val html = message.html
        Logger.verbose("displayInterstitial: HTML content: $html")
        // The WebView is never added to a layout; it only preloads the html and reports progress
        // before the activity is started with the same html.
        val webView = WebView(activity)
        val interstitialChromeClient = InterstitialChromeClient(webHasLoaded, intent, html, message, activity, timeout)
        webView.webChromeClient = interstitialChromeClient
        webView.webViewClient = InterstitialWebViewClient()
        Logger.verbose("displayInterstitial: loadDataWithBaseURL: Preload html content in webview..")
        // The asset base URL makes relative references in the html resolve against the app's
        // assets.
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
    }

    /**
     * The default callback ignores completion. On a fetch failure it removes the request by id,
     * which advances to the next queued request.
     */
    fun enqueuePlacement(
        timestamp: Long,
        placement: AdPlacement,
        intent: Intent?,
        callback: InterstitialCallback = object: InterstitialCallback {
            override fun onCompleted(request: InterstitialRequest) {}

            override fun onFailed(request: InterstitialRequest, e: Throwable) {
                removeFromQueue(request.id)
            }
        },
    ) {
        // A null intent falls back to OLInterstitialActivity. The timestamp becomes the request
        // id, used both for ordering and for removal.
        val request = InterstitialRequest(
            timestamp,
            placement,
            intent ?: Intent(context, OLInterstitialActivity::class.java),
            callback
        )
        requestQueue.add(request)

        Logger.debug("usePlacement: Adding Interstitial request queue with placement: $placement")
        Logger.debug("usePlacement: Is currently displaying interstitial $displaying")

        // Until app open is handled, only an APP_OPEN placement starts a display and other
        // placements wait in the queue. The head is requested, and it can be an earlier request
        // with a lower priority value rather than the one just added.
        if (!displaying && (settings.isAppOpenHandled || placement == AdPlacement.PLACEMENT_APP_OPEN)) {
            val current = requestQueue.peek()

            try {
                // requestInterstitial throws only when displaying is true, which the check above
                // has just ruled out.
                requestInterstitial(current!!)
                displaying = true
            } catch (e: InterstitialException) {
            }

            // Marked handled even when the head that was requested belongs to another placement.
            if (placement == AdPlacement.PLACEMENT_APP_OPEN) {
                settings.setAppOpenHandled(true)
            }
        } else {
            Logger.debug("usePlacement: Could not display placement: $placement at the moment")
        }
    }

    fun showAppOpenInterstitial() {
        // Acts only before app open is handled and after setAppOpenInterstitial has stored an
        // intent; the pending flag is cleared before the request is queued.
        if (!settings.isAppOpenHandled && pendingAppOpenIntent !== null) {
            settings.setAppOpenPending(false)
            enqueuePlacement(System.currentTimeMillis(), AdPlacement.PLACEMENT_APP_OPEN, pendingAppOpenIntent!!)
        }
    }

    fun setAppOpenInterstitial(appOpenInterstitial: Intent) {
        appOpenInterstitial.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        pendingAppOpenIntent = appOpenInterstitial
    }

    /**
     * Finds the request whose id equals timestamp and calls its onCompleted before removing it; an
     * unknown id does nothing. Removal clears displaying and resets the stored request id to 0,
     * then requests the new head, which cannot throw because displaying was just cleared.
     */
    fun removeFromQueue(timestamp: Long) {
        val request = requestQueue.find { it.id == timestamp }
        request?.callback?.onCompleted(request)

        if (request !== null && requestQueue.contains(request)) {
            Logger.debug("usePlacement: Remove placement from interstitial queue: ${request.placement}")
            requestQueue.remove(request)
            displaying = false
            settings.setCurrentRequestId(0L)
            val next = requestQueue.peek()
            if (next !== null) {
                requestInterstitial(next)
            }
        }
    }

    /**
     * Throws InterstitialException while another interstitial is displaying. Otherwise it records
     * the request and sets displaying before the fetch. A fetch error goes to the request's
     * onFailed, and with the default callback that removes the request and requests the next one.
     */
    fun requestInterstitial(request: InterstitialRequest) {
        Logger.verbose("usePlacement, trackingId: ${settings.trackingId}, placement: ${request.placement}, appKey: ${settings.appKey}")
        Logger.verbose("usePlacement: About to retrieve interstitial from backend..")

        if (displaying) {
            Logger.debug("usePlacement: Cannot display ${request.placement} at the moment because an interstitial is already displayed")
            throw InterstitialException("An interstitial is already displayed")
        } else {
            currentRequest = request
            settings.setCurrentRequestId(request.id)
            displaying = true
            fetchInterstitial(settings, request.placement.toString(), object : InterstitialFetchCallback {
                override fun onError(e: Throwable) {
                    Logger.error("Failed to retrieve interstitial content from remote server: ${e.message}")
                    request.callback.onFailed(request, e)
                }

                override fun onSuccess(message: InterstitialMessage) {
                    Logger.debug("usePlacement: About to display interstitial..")
                    // request.id travels as the timeout argument until showInterstitial passes it
                    // to removeFromQueue.
                    displayInterstitial(message, request.interstitialIntent, request.id)
                }
            })
        }
    }
}
