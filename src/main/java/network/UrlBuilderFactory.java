/*
 * Dagger factory that wraps the EndpointProvider from its provider in a new UrlBuilder on every
 * get(); create and newUrlBuilder are the static entry points.
 */
package network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UrlBuilderFactory implements Factory<UrlBuilder> {
  private final Provider<EndpointProvider> provider;

  public UrlBuilderFactory(Provider<EndpointProvider> provider) {
    this.provider = provider;
  }

  @Override
  public UrlBuilder get() {
    return newUrlBuilder(provider.get());
  }

  public static UrlBuilderFactory create(Provider<EndpointProvider> provider) {
    return new UrlBuilderFactory(provider);
  }

  public static UrlBuilder newUrlBuilder(EndpointProvider endpoints) {
    return new UrlBuilder(endpoints);
  }
}
