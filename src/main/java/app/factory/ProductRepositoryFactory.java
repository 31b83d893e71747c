/*
 * Builds a ProductRepository from product and style API services, a LocaleProvider and an
 * ErrorMapper, resolving all five providers on each get() call.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.favorite.sync.ProductApi;
import app.favorite.sync.ProductRepository;
import app.favorite.sync.StyleApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProductRepositoryFactory implements Factory {
    public final Provider<ProductRepository.Callback> apiProvider;
    public final Provider<ProductApi> productSpaApiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;
    public final Provider<StyleApi> productSpaApiV2Provider;

    /**
     * Arguments map positionally to the five typed fields, so the compiler rejects a provider of
     * the wrong element type.
     */
    public ProductRepositoryFactory(Provider<ProductRepository.Callback> provider, Provider<ProductApi> provider2, Provider<LocaleProvider> provider3, Provider<ErrorMapper> provider4, Provider<StyleApi> provider5) {
        this.apiProvider = provider;
        this.productSpaApiProvider = provider2;
        this.parameterProvider = provider3;
        this.apiErrorHandlerProvider = provider4;
        this.productSpaApiV2Provider = provider5;
    }

    @Override
    public final Object get() {
        // All five values are fetched in field order before any null check, so each provider's
        // get() runs even if an earlier one returned null.
        ProductRepository.Callback api = this.apiProvider.get();
        ProductApi productApi = this.productSpaApiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        StyleApi styleApi = this.productSpaApiV2Provider.get();
        // A null from any of the five providers throws with the named parameter and stops
        // construction.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(productApi, "productSpaApi");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
        Intrinsics.checkNotNullParameter(styleApi, "productSpaApiV2");
        // The repository takes the product API first and the style API last, with locale and error
        // mapper between them.
        return new ProductRepository(productApi, parameter, errorMapper, styleApi);
    }
}
