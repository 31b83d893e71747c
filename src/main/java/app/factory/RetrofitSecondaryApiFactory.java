package app.factory;

import app.orderstatus.OrderStatusRemoteFetcher;
import checks.ListFactory;
import helpers.FlowOps;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Constructor parameters are raw, so the generic field types are not enforced at compile time. A
 * provider of the wrong type fails with ClassCastException at the assignments in get().
 */
public final class RetrofitSecondaryApiFactory implements Factory {
  public final Provider<RetrofitFactory> factoryProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<String> baseUrlProvider;

  public RetrofitSecondaryApiFactory(Provider factoryProvider,
      Provider okHttpClientProvider, BaseUrlProvider baseUrlProvider) {
    this.factoryProvider = factoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Object get() {
    RetrofitFactory factory = factoryProvider.get();
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    String baseUrl = baseUrlProvider.get();
    // Checks the named arguments and creates the service for the given interface.
    OrderStatusRemoteFetcher.OrderStatusService api = (OrderStatusRemoteFetcher.OrderStatusService) FlowOps.createApi(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl",
        okHttpClient,
        baseUrl,
        OrderStatusRemoteFetcher.OrderStatusService.class);

    // A null result passes the cast unchanged, so it is checked here before being returned.
    ListFactory.checkNotNull(api);
    return api;
  }
}
