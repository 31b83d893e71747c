/*
 * Creates the DeviceAuthRepositoryImpl2.DeviceAuthService implementation on each get call. The
 * RetrofitCache receives the current OkHttpClient and base URL, and create is then called on its
 * result with the service interface; the cast is to that same interface type.
 */
package app.factory;

import dagger.internal.Preconditions;
import app.async.DeviceAuthRepositoryImpl2;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitClientApiFactory implements Factory {
  public final Provider<RetrofitCache> factoryProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Base URL string passed, together with the client, to getRetrofit on every get.
   */
  public final Provider<String> baseUrlProvider;

  public RetrofitClientApiFactory(Provider<RetrofitCache> factoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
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
    DeviceAuthRepositoryImpl2.DeviceAuthService api = (DeviceAuthRepositoryImpl2.DeviceAuthService) factory.getRetrofit(okHttpClient, baseUrl).create(DeviceAuthRepositoryImpl2.DeviceAuthService.class);

    // Fails fast with an exception if create yields null instead of returning it.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
