/*
 * Builds a new OrderStatusRemoteFetcher on each get call from an OrderStatusService, a
 * LocaleProvider and an ErrorMapper. The three values are fetched first and then null-checked in
 * that order.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.orderstatus.OrderStatusRemoteFetcher;
import app.orderstatus.OrderStatusService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryApiFactory implements Factory {
  public final Provider<OrderStatusService> apiProvider;

  public final Provider<LocaleProvider> parameterProvider;

  public final Provider<ErrorMapper> apiErrorHandlerProvider;

  public SecondaryApiFactory(Provider<OrderStatusService> apiProvider,
      Provider<LocaleProvider> parameterProvider,
      Provider<ErrorMapper> apiErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.parameterProvider = parameterProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public Object get() {
    OrderStatusService api = apiProvider.get();
    LocaleProvider parameter = parameterProvider.get();
    ErrorMapper apiErrorHandler = apiErrorHandlerProvider.get();
    // Each check throws on null, naming its argument; the first null stops the build, and the
    // fetcher receives the values in the same order they were read.
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(parameter, "parameter");
    Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
    return new OrderStatusRemoteFetcher(
              api,
              parameter,
              apiErrorHandler);
  }
}
