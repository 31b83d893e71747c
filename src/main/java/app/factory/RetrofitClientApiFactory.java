package app.factory;

import app.async.DeviceAuthRepositoryImpl2;
import checks.ListFactory;
import helpers.FlowOps;

/**
 * Unlike the sibling Retrofit factories, the constructor parameters are typed. A mismatched
 * provider is therefore rejected at compile time, not by a cast in get().
 */
public final class RetrofitClientApiFactory implements rn.b_2 {
  public final cq.a_2<RetrofitFactory> factoryProvider;

  public final cq.a_2<kr.x_2> okHttpClientProvider;

  public final cq.a_2<String> baseUrlProvider;

  public RetrofitClientApiFactory(cq.a_2<RetrofitFactory> factoryProvider,
      cq.a_2<kr.x_2> okHttpClientProvider, cq.a_2<String> baseUrlProvider) {
    this.factoryProvider = factoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Object get() {
    RetrofitFactory factory = factoryProvider.get();
    kr.x_2 okHttpClient = okHttpClientProvider.get();
    String baseUrl = baseUrlProvider.get();
    // Checks the named arguments and creates the service for the given interface.
    DeviceAuthRepositoryImpl2.DeviceAuthService api = (DeviceAuthRepositoryImpl2.DeviceAuthService) FlowOps.createApi(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl",
        okHttpClient,
        baseUrl,
        DeviceAuthRepositoryImpl2.DeviceAuthService.class);

    // A null result passes the cast unchanged, so it is checked here before being returned.
    ListFactory.checkNotNull(api);
    return api;
  }
}
