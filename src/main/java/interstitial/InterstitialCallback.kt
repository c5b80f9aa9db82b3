/*
 * Reports a request's outcome: completion, or failure with its cause.
 */
package interstitial

interface InterstitialCallback {

    fun onCompleted(request: InterstitialRequest)
    fun onFailed(request: InterstitialRequest, e: Throwable)
}
