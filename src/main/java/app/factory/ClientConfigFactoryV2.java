/*
 * Creates a new DeviceAuthRepositoryImpl2 on every get call from four providers: its
 * DeviceAuthService, a LocaleProvider, a client id string and an ErrorMapper. It has the same
 * shape as ClientConfigFactory but targets the repository type and its nested service interface.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.async.DeviceAuthRepositoryImpl2;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ClientConfigFactoryV2 implements Factory {
  public final Provider<DeviceAuthRepositoryImpl2.DeviceAuthService> apiProvider;

  public final Provider<LocaleProvider> parameterProvider;

  public final Provider<String> clientIdProvider;

  public final Provider<ErrorMapper> handlerProvider;

  public ClientConfigFactoryV2(
      Provider<DeviceAuthRepositoryImpl2.DeviceAuthService> apiProvider,
      Provider<LocaleProvider> parameterProvider, Provider<String> clientIdProvider,
      Provider<ErrorMapper> handlerProvider) {
    this.apiProvider = apiProvider;
    this.parameterProvider = parameterProvider;
    this.clientIdProvider = clientIdProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Object get() {
    DeviceAuthRepositoryImpl2.DeviceAuthService api = apiProvider.get();
    LocaleProvider parameter = parameterProvider.get();
    String clientId = clientIdProvider.get();
    ErrorMapper handler = handlerProvider.get();
    // All four values are already fetched; each check throws with the argument's name on null, so
    // the first null in this order stops construction.
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(parameter, "parameter");
    Intrinsics.checkNotNullParameter(clientId, "clientId");
    Intrinsics.checkNotNullParameter(handler, "handler");
    return new DeviceAuthRepositoryImpl2(api,parameter,clientId,handler);
  }
}
