/*
 * Creates the ReviewV2Service.Api implementation on each get call. It asks the RetrofitCache for
 * the object tied to the given OkHttpClient and base URL, then calls create on it with the Api
 * interface.
 */
package app.factory;

import dagger.internal.Preconditions;
import app.review.ReviewV2Service;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitApiFactory implements Factory {
  public final Provider<RetrofitCache> factoryProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<String> baseUrlProvider;

  public RetrofitApiFactory(Provider factoryProvider,
      Provider okHttpClientProvider, Provider baseUrlProvider) {
    this.factoryProvider = factoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Object get() {
    RetrofitCache factory = factoryProvider.get();
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    String baseUrl = baseUrlProvider.get();
    // Checks the named arguments and creates the service for the given interface.
    ReviewV2Service.Api api = (ReviewV2Service.Api) factory.getRetrofit(okHttpClient, baseUrl).create(ReviewV2Service.Api.class);

    // Throws if create gave null, so get never returns null and the failure shows up at this
    // binding.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
