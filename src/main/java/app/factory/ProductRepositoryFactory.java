package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.favorite.sync.ProductApi;
import app.favorite.sync.ProductRepository;
import app.favorite.sync.StyleApi;

/**
 * Builds a ProductRepository from two product APIs, the locale provider and the error mapper.
 * Every get() call returns a new repository.
 */
public final class ProductRepositoryFactory implements rn.b_2 {
    public final cq.a_2<ProductRepository.Api> apiProvider;
    public final cq.a_2<ProductApi> productSpaApiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ErrorMapper> apiErrorHandlerProvider;
    public final cq.a_2<StyleApi> productSpaApiV2Provider;

    public ProductRepositoryFactory(cq.a_2<ProductRepository.Api> provider, cq.a_2<ProductApi> provider2, cq.a_2<LocaleProvider> provider3, cq.a_2<ErrorMapper> provider4, cq.a_2<StyleApi> provider5) {
        this.apiProvider = provider;
        this.productSpaApiProvider = provider2;
        this.parameterProvider = provider3;
        this.apiErrorHandlerProvider = provider4;
        this.productSpaApiV2Provider = provider5;
    }

    @Override
    public final Object get() {
        ProductRepository.Api api = this.apiProvider.get();
        ProductApi productApi = this.productSpaApiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        StyleApi styleApi = this.productSpaApiV2Provider.get();
        rq.j_2.f(api, "api");
        rq.j_2.f(productApi, "productSpaApi");
        rq.j_2.f(parameter, "parameter");
        rq.j_2.f(errorMapper, "apiErrorHandler");
        rq.j_2.f(styleApi, "productSpaApiV2");
        // ProductApi comes from productSpaApiProvider and goes first. StyleApi comes from
        // productSpaApiV2Provider and goes last.
        return new ProductRepository(productApi, parameter, errorMapper, styleApi);
    }
}
