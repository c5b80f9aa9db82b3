/*
 * Receives a fetched interstitial message, or the error that stopped the fetch.
 */
package interstitial

interface InterstitialFetchCallback {

    fun onSuccess(message: InterstitialMessage)
    fun onError(e: Throwable)
}
