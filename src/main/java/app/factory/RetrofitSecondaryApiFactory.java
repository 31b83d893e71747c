/*
 * Creates the OrderStatusService implementation on each get call by passing the OkHttpClient and
 * base URL to the RetrofitCache and calling create on the result with the OrderStatusService
 * interface.
 */
package app.factory;

import dagger.internal.Preconditions;
import app.orderstatus.OrderStatusService;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitSecondaryApiFactory implements Factory {
  public final Provider<RetrofitCache> factoryProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<String> baseUrlProvider;

  public RetrofitSecondaryApiFactory(Provider factoryProvider,
      Provider okHttpClientProvider, Provider baseUrlProvider) {
    this.factoryProvider = factoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Object get() {
    // All three providers are read in this order on every call; nothing is kept between calls.
    RetrofitCache factory = factoryProvider.get();
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    String baseUrl = baseUrlProvider.get();
    // Checks the named arguments and creates the service for the given interface.
    OrderStatusService api = (OrderStatusService) factory.getRetrofit(okHttpClient, baseUrl).create(OrderStatusService.class);

    // Throws when create returns null; otherwise the service is returned as is.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
