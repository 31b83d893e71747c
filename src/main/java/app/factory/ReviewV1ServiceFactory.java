/*
 * Wraps the ReviewV1Service.Api, a LocaleProvider and an ErrorMapper into a new ReviewV1Service,
 * resolving all three providers on every get() call.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.review.ReviewV1Service;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewV1ServiceFactory implements Factory {
    public final Provider<ReviewV1Service.Api> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;

    /**
     * Typed parameters let the compiler reject a provider of the wrong element type.
     */
    public ReviewV1ServiceFactory(Provider<ReviewV1Service.Api> provider, Provider<LocaleProvider> provider2, Provider<ErrorMapper> provider3) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        // All three values are fetched, in the order api, locale, error mapper, before any null
        // check.
        ReviewV1Service.Api api = this.apiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        // A null fails with an exception naming api, parameter or apiErrorHandler, and no service
        // is built.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
        // Constructor order matches provider order.
        return new ReviewV1Service(api, parameter, errorMapper);
    }
}
