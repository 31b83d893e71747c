package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.payment3.PaymentRemoteRepository;

/**
 * Builds a new PaymentRemoteRepository on every get() call from the three injected providers;
 * nothing is cached here.
 */
public final class SpaApiFactory implements rn.b_2 {
  public final cq.a_2<PaymentRemoteRepository.PaymentApi> spaApiProvider;

  public final cq.a_2<LocaleProvider> parameterProvider;

  public final cq.a_2<ErrorMapper> apiErrorHandlerProvider;

  public SpaApiFactory(cq.a_2<PaymentRemoteRepository.PaymentApi> spaApiProvider,
      cq.a_2<LocaleProvider> parameterProvider,
      cq.a_2<ErrorMapper> apiErrorHandlerProvider) {
    this.spaApiProvider = spaApiProvider;
    this.parameterProvider = parameterProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public Object get() {
    PaymentRemoteRepository.PaymentApi spaApi = spaApiProvider.get();
    LocaleProvider parameter = parameterProvider.get();
    ErrorMapper apiErrorHandler = apiErrorHandlerProvider.get();
    // All three providers are read before these checks, so each is fetched exactly once per get()
    // call.
    rq.j_2.f(spaApi, "spaApi");
    rq.j_2.f(parameter, "parameter");
    rq.j_2.f(apiErrorHandler, "apiErrorHandler");
    return new PaymentRemoteRepository(
              spaApi,
              parameter,
              apiErrorHandler);
  }
}
