package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.async.DeviceAuthClientImpl;

/**
 * Builds a new DeviceAuthClientImpl on every get() call from the four injected providers; nothing
 * is cached here.
 */
public final class ClientConfigFactory implements rn.b_2 {
  public final cq.a_2<DeviceAuthClientImpl.DevicesAuthApi> apiProvider;

  public final cq.a_2<LocaleProvider> parameterProvider;

  public final cq.a_2<String> clientIdProvider;

  public final cq.a_2<ErrorMapper> handlerProvider;

  public ClientConfigFactory(cq.a_2<DeviceAuthClientImpl.DevicesAuthApi> apiProvider,
      cq.a_2<LocaleProvider> parameterProvider, cq.a_2<String> clientIdProvider,
      cq.a_2<ErrorMapper> handlerProvider) {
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
    // All four providers are read before any check runs, so each is fetched exactly once per get()
    // call.
    rq.j_2.f(api, "api");
    rq.j_2.f(parameter, "parameter");
    rq.j_2.f(clientId, "clientId");
    rq.j_2.f(handler, "handler");
    return new DeviceAuthClientImpl(api,parameter,clientId,handler);
  }
}
