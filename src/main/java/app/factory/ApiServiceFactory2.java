/*
 * Creates a new ReviewV2Service on every get call from three providers: the review API, a
 * LocaleProvider and an ErrorMapper. All three values are fetched before any check runs.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.review.ReviewV2Service;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceFactory2 implements Factory {
  public final Provider<ReviewV2Service.Api> apiProvider;

  public final Provider<LocaleProvider> parameterProvider;

  public final Provider<ErrorMapper> apiErrorHandlerProvider;

  public ApiServiceFactory2(Provider<ReviewV2Service.Api> apiProvider,
      Provider<LocaleProvider> parameterProvider,
      Provider<ErrorMapper> apiErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.parameterProvider = parameterProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public Object get() {
    ReviewV2Service.Api api = apiProvider.get();
    LocaleProvider parameter = parameterProvider.get();
    ErrorMapper apiErrorHandler = apiErrorHandlerProvider.get();
    // Checks run in constructor order and throw on the first null, naming that argument, so a
    // missing binding surfaces here and not inside the service.
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(parameter, "parameter");
    Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
    return new ReviewV2Service(api,parameter,apiErrorHandler);
  }
}
