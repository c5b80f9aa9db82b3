/*
 * Dagger factory that builds a new HttpRequester on each get() from the OkHttpClient its provider
 * returns; create wraps a provider, and newRequester builds straight from a client.
 */
package network;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HttpRequesterFactory implements Factory<HttpRequester> {
  private final Provider<OkHttpClient> provider;

  public HttpRequesterFactory(Provider<OkHttpClient> provider) {
    this.provider = provider;
  }

  @Override
  public HttpRequester get() {
    return newRequester(provider.get());
  }

  public static HttpRequesterFactory create(Provider<OkHttpClient> provider) {
    return new HttpRequesterFactory(provider);
  }

  public static HttpRequester newRequester(OkHttpClient client) {
    return new HttpRequester(client);
  }
}
