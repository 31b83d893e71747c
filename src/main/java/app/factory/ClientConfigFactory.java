/*
 * Creates a new DeviceAuthClientImpl on every get call from four providers: the device-auth API, a
 * LocaleProvider, a client id string and an ErrorMapper. Values are fetched in field order, then
 * each is null-checked before the constructor runs.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.async.DeviceAuthClientImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ClientConfigFactory implements Factory {
  public final Provider<DeviceAuthClientImpl.DevicesAuthApi> apiProvider;

  public final Provider<LocaleProvider> parameterProvider;

  /**
   * Supplies the client id string; the provider is asked again on each get, so whatever it returns
   * at that moment is passed on.
   */
  public final Provider<String> clientIdProvider;

  public final Provider<ErrorMapper> handlerProvider;

  public ClientConfigFactory(Provider<DeviceAuthClientImpl.DevicesAuthApi> apiProvider,
      Provider<LocaleProvider> parameterProvider, Provider<String> clientIdProvider,
      Provider<ErrorMapper> handlerProvider) {
    this.apiProvider = apiProvider;
    this.parameterProvider = parameterProvider;
    this.clientIdProvider = clientIdProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Object get() {
    DeviceAuthClientImpl.DevicesAuthApi api = apiProvider.get();
    LocaleProvider parameter = parameterProvider.get();
    String clientId = clientIdProvider.get();
    ErrorMapper handler = handlerProvider.get();
    // Throws on the first null in this order, naming that argument; nothing is constructed then.
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(parameter, "parameter");
    Intrinsics.checkNotNullParameter(clientId, "clientId");
    Intrinsics.checkNotNullParameter(handler, "handler");
    return new DeviceAuthClientImpl(api,parameter,clientId,handler);
  }
}
