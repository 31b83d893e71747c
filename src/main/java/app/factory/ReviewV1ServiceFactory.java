package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.review.ReviewV1Service;

/**
 * Builds a ReviewV1Service around the ReviewV1Api, locale provider and error mapper. Every get()
 * call resolves all three and returns a new service.
 */
public final class ReviewV1ServiceFactory implements rn.b_2 {
    public final cq.a_2<ReviewV1Service.ReviewV1Api> apiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ErrorMapper> apiErrorHandlerProvider;

    public ReviewV1ServiceFactory(cq.a_2<ReviewV1Service.ReviewV1Api> provider, cq.a_2<LocaleProvider> provider2, cq.a_2<ErrorMapper> provider3) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        ReviewV1Service.ReviewV1Api api = this.apiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        rq.j_2.f(api, "api");
        rq.j_2.f(parameter, "parameter");
        rq.j_2.f(errorMapper, "apiErrorHandler");
        return new ReviewV1Service(api, parameter, errorMapper);
    }
}
