/*
 * Builds a new PaymentRemoteRepository on each get call from a PaymentApi, a LocaleProvider and an
 * ErrorMapper. The PaymentApi comes from the field spaApiProvider, and its null check reports the
 * name spaApi.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.payment3.PaymentRemoteRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SpaApiFactory implements Factory {
  public final Provider<PaymentRemoteRepository.PaymentApi> spaApiProvider;

  public final Provider<LocaleProvider> parameterProvider;

  public final Provider<ErrorMapper> apiErrorHandlerProvider;

  public SpaApiFactory(Provider<PaymentRemoteRepository.PaymentApi> spaApiProvider,
      Provider<LocaleProvider> parameterProvider,
      Provider<ErrorMapper> apiErrorHandlerProvider) {
    this.spaApiProvider = spaApiProvider;
    this.parameterProvider = parameterProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public Object get() {
    PaymentRemoteRepository.PaymentApi spaApi = spaApiProvider.get();
    LocaleProvider parameter = parameterProvider.get();
    ErrorMapper apiErrorHandler = apiErrorHandlerProvider.get();
    // Checks run after all three values are fetched and throw on the first null, naming it, so the
    // repository is never built with a null argument.
    Intrinsics.checkNotNullParameter(spaApi, "spaApi");
    Intrinsics.checkNotNullParameter(parameter, "parameter");
    Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
    return new PaymentRemoteRepository(
              spaApi,
              parameter,
              apiErrorHandler);
  }
}
