package app.injection;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

/**
 * Dagger factory. Each get() builds a new OkHttpClient.
 */
public final class HttpClientFactory implements Factory<OkHttpClient> {

    public static HttpClientFactory create() {
        return new HttpClientFactory();
    }

    @Override
    public OkHttpClient get() {
        return new OkHttpClient();
    }
}
