package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.orderstatus.OrderStatusRemoteFetcher;

/**
 * Builds a new OrderStatusRemoteFetcher on every get() call from the three injected providers;
 * nothing is cached here.
 */
public final class SecondaryApiFactory implements rn.b_2 {
  public final cq.a_2<OrderStatusRemoteFetcher.OrderStatusService> apiProvider;

  public final cq.a_2<LocaleProvider> parameterProvider;

  public final cq.a_2<ErrorMapper> apiErrorHandlerProvider;

  public SecondaryApiFactory(cq.a_2<OrderStatusRemoteFetcher.OrderStatusService> apiProvider,
      cq.a_2<LocaleProvider> parameterProvider,
      cq.a_2<ErrorMapper> apiErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.parameterProvider = parameterProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public Object get() {
    OrderStatusRemoteFetcher.OrderStatusService api = apiProvider.get();
    LocaleProvider parameter = parameterProvider.get();
    ErrorMapper apiErrorHandler = apiErrorHandlerProvider.get();
    // All three values are fetched before these calls, and each check is labelled with the
    // constructor parameter's name.
    rq.j_2.f(api, "api");
    rq.j_2.f(parameter, "parameter");
    rq.j_2.f(apiErrorHandler, "apiErrorHandler");
    return new OrderStatusRemoteFetcher(
              api,
              parameter,
              apiErrorHandler);
  }
}
