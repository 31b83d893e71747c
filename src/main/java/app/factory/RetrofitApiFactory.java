package app.factory;

import app.review.ReviewV2Service;
import checks.ListFactory;
import helpers.FlowOps;

/**
 * Constructor parameters are raw, so the generic field types are not enforced at compile time. A
 * mismatched provider fails with ClassCastException at the assignments in get().
 */
public final class RetrofitApiFactory implements rn.b_2 {
  public final cq.a_2<RetrofitFactory> factoryProvider;

  public final cq.a_2<kr.x_2> okHttpClientProvider;

  public final cq.a_2<String> baseUrlProvider;

  public RetrofitApiFactory(cq.a_2 factoryProvider,
      cq.a_2 okHttpClientProvider, BaseUrlProvider baseUrlProvider) {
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
    ReviewV2Service.ReviewV2Api api = (ReviewV2Service.ReviewV2Api) FlowOps.createApi(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl",
        okHttpClient,
        baseUrl,
        ReviewV2Service.ReviewV2Api.class);

    // A null result passes the cast unchanged, so it is checked here before being returned.
    ListFactory.checkNotNull(api);
    return api;
  }
}
