// Stand-in for the outside profiling service's client (TMXProfilingConnectionsInterface), which no
// registry serves. It really sends the request over HTTP (to a local server here) and hands the
// response code and body to the callback. Only the members ProfilingDataSender calls.
package com.tortazo.threatmetrix;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class TMXProfilingConnectionsInterface {
    public enum HttpMethod { POST }

    public interface TMXCallback {
        boolean onComplete(TMXHttpResponseCode responseCode, InputStream responseStream);
    }

    /** The HTTP status of a finished request; -1 when no answer came. */
    public static final class TMXHttpResponseCode {
        private final int code;

        TMXHttpResponseCode(int code) {
            this.code = code;
        }

        public boolean succeeded() {
            return code >= 200 && code < 300;
        }

        @Override
        public String toString() {
            return String.valueOf(code);
        }
    }

    public void httpRequest(HttpMethod method, String endpoint, Map<String, String> headers, byte[] body, TMXCallback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(endpoint).openConnection();
            connection.setRequestMethod(method.name());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (!header.getKey().isEmpty()) connection.setRequestProperty(header.getKey(), header.getValue());
            }
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            callback.onComplete(new TMXHttpResponseCode(code), in);
        } catch (Exception e) {
            callback.onComplete(new TMXHttpResponseCode(-1), null);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
