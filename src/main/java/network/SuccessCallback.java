/*
 * Adds onSuccess, which HttpRequester calls for 2xx responses, but only on callbacks of this
 * subtype.
 */
package network;

public interface SuccessCallback extends ResponseCallback {
    void onSuccess(String body, int responseCode);
}
