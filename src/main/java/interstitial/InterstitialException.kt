package interstitial

/**
 * Error thrown when a request for interstitial is issued but
 * an interstitial is already being displayed.
 *
 * @param message A message describing the error.
 */
class InterstitialException(override val message: String) : Throwable(message)
