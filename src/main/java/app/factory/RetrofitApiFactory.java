package app.factory;

import app.review.ReviewV2Service;
import checks.ListFactory;
import helpers.FlowOps;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Constructor parameters are raw, so the generic field types are not enforced at compile time. A
 * mismatched provider fails with ClassCastException at the assignments in get().
 */
public final class RetrofitApiFactory implements Factory {
  public final Provider<RetrofitFactory> factoryProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<String> baseUrlProvider;

  public RetrofitApiFactory(Provider factoryProvider,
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
    ReviewV2Service.ReviewV2Api api = (ReviewV2Service.ReviewV2Api) FlowOps.createApi(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl",
        okHttpClient,
        baseUrl,
        ReviewV2Service.ReviewV2Api.class);

    // A null result passes the cast unchanged, so it is checked here before being returned.
    ListFactory.checkNotNull(api);
    return api;
  }
}
