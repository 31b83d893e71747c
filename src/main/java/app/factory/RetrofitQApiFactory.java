/*
 * Creates the SearchApi.SearchService implementation on each get call from three inputs: a
 * RetrofitCache, an OkHttpClient and a base URL string. The cache returns the object for that
 * client and URL, and create builds the service from the interface class.
 */
package app.factory;

import dagger.internal.Preconditions;
import app.search2.SearchApi;
import app.payment.ui.RepositoryProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitQApiFactory implements Factory {
  public final Provider<RetrofitCache> factoryProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<String> baseUrlProvider;

  public RetrofitQApiFactory(Provider factoryProvider,
      Provider okHttpClientProvider, RepositoryProvider baseUrlProvider) {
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
    SearchApi.SearchService api = (SearchApi.SearchService) factory.getRetrofit(okHttpClient, baseUrl).create(SearchApi.SearchService.class);

    // A null from create throws here, so get either returns a service or fails.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
