/*
 * Dagger factory for PayloadBuilder: get() resolves the AppConfig, DeviceInfo and AppDetails
 * providers on every call and passes them, in that order, to newPayloadBuilder, so each call
 * yields a separate builder. create wraps the three providers in a factory, while
 * newPayloadBuilder builds directly from instances with no providers involved.
 */
package network;

import javax.inject.Provider;

import dagger.internal.Factory;

import config.AppConfig;

import device.AppDetails;
import device.DeviceInfo;

public final class PayloadBuilderFactory implements Factory<PayloadBuilder> {
  private final Provider<AppConfig> sessionStateProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AppDetails> appInfoProvider;

  public PayloadBuilderFactory(
      Provider<AppConfig> sessionStateProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppDetails> appInfoProvider) {
    this.sessionStateProvider = sessionStateProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public PayloadBuilder get() {
    return newPayloadBuilder(
        sessionStateProvider.get(), deviceInfoProvider.get(), appInfoProvider.get());
  }

  public static PayloadBuilderFactory create(
      Provider<AppConfig> sessionStateProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppDetails> appInfoProvider) {
    return new PayloadBuilderFactory(sessionStateProvider, deviceInfoProvider, appInfoProvider);
  }

  public static PayloadBuilder newPayloadBuilder(
      AppConfig sessionState, DeviceInfo deviceInfo, AppDetails appInfo) {
    return new PayloadBuilder(sessionState, deviceInfo, appInfo);
  }
}
