package interstitial

import android.net.Uri

import org.json.JSONObject

/**
 * Interstitial model created from the backend response.
 */
class InterstitialMessage(
    json: JSONObject,
) {
    var showClose: Boolean? = null
        private set
    var isIgnoreInterstitial: Boolean = false
        private set
    var isCloseable: Boolean = true
        private set
    val messageContent: String = Uri.decode(json.getString("messagecontent"))
    /**
     * messageContent is itself URL-encoded JSON; without an html field the constructor throws
     * JSONException.
     */
    val html: String = Uri.decode(JSONObject(messageContent).getString("html"))
    val pHash: String = json.getString("phash")

    /**
     * Must stay below the property initializers: they run in declaration order, and both checks
     * read html.
     */
    init {
        checkClose()
        checkIgnoreInterstitial()
    }

    private fun checkIgnoreInterstitial() {
        isIgnoreInterstitial = html.contains("ol-ignore-interstitial")
    }

    // Content that brings its own close control hides the default close button.
    private fun checkClose() {
        val hasClose = html.contains("ol-close")
        showClose = !hasClose
        isCloseable = hasClose
    }
}
