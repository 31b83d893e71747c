package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.async.DeviceAuthRepositoryImpl2;

/**
 * Builds a new DeviceAuthRepositoryImpl2 on every get() call from the four injected providers;
 * nothing is cached here.
 */
public final class ClientConfigFactoryV2 implements rn.b_2 {
  public final cq.a_2<DeviceAuthRepositoryImpl2.DeviceAuthService> apiProvider;

  public final cq.a_2<LocaleProvider> parameterProvider;

  public final cq.a_2<String> clientIdProvider;

  public final cq.a_2<ErrorMapper> handlerProvider;

  public ClientConfigFactoryV2(
      cq.a_2<DeviceAuthRepositoryImpl2.DeviceAuthService> apiProvider,
      cq.a_2<LocaleProvider> parameterProvider, cq.a_2<String> clientIdProvider,
      cq.a_2<ErrorMapper> handlerProvider) {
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
    // Each provider is read once before any check. The checks run in constructor-argument order,
    // so the first failing label is the earliest argument.
    rq.j_2.f(api, "api");
    rq.j_2.f(parameter, "parameter");
    rq.j_2.f(clientId, "clientId");
    rq.j_2.f(handler, "handler");
    return new DeviceAuthRepositoryImpl2(api,parameter,clientId,handler);
  }
}
