/*
 * Failure hooks HttpRequester calls on the main thread: transport errors, and non-2xx responses.
 */
package network;

import java.io.IOException;

public interface ResponseCallback {
    void onFailure(IOException e);
    void onHttpError(String body, int statusCode);
}
