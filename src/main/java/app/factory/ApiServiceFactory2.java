package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.review.ReviewV2Service;

/**
 * Builds a new ReviewV2Service on every get() call from the three injected providers; nothing is
 * cached here.
 */
public final class ApiServiceFactory2 implements rn.b_2 {
  public final cq.a_2<ReviewV2Service.ReviewV2Api> apiProvider;

  public final cq.a_2<LocaleProvider> parameterProvider;

  public final cq.a_2<ErrorMapper> apiErrorHandlerProvider;

  public ApiServiceFactory2(cq.a_2<ReviewV2Service.ReviewV2Api> apiProvider,
      cq.a_2<LocaleProvider> parameterProvider,
      cq.a_2<ErrorMapper> apiErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.parameterProvider = parameterProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public Object get() {
    ReviewV2Service.ReviewV2Api api = apiProvider.get();
    LocaleProvider parameter = parameterProvider.get();
    ErrorMapper apiErrorHandler = apiErrorHandlerProvider.get();
    // All three values are fetched before any of these calls, so each provider is read exactly
    // once.
    rq.j_2.f(api, "api");
    rq.j_2.f(parameter, "parameter");
    rq.j_2.f(apiErrorHandler, "apiErrorHandler");
    return new ReviewV2Service(api,parameter,apiErrorHandler);
  }
}
