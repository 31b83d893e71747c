/*
 * Assembles a ProductRemoteDataSource on each get() from five providers: the product API client, a
 * LocaleProvider, an ErrorMapper, a ProductApi and a ProductStylesApi. Every provider is queried
 * before any null check runs, so each upstream provider is invoked even when an earlier one
 * returned null. The first null found then throws, naming that argument, and the data source is
 * never constructed.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.favorite.sync.ProductApi;
import app.favorite.sync.ProductRemoteDataSource;
import app.favorite.sync.ProductStylesApi;
import kotlin.jvm.internal.Intrinsics;

/** Creates the {@link ProductRemoteDataSource}. */
public final class ParameterizedProviderC2 implements Factory {

    public final Provider<ProductRemoteDataSource.ProductApiClient> apiProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ProductApi> productSpaApiProvider;
    public final Provider<ProductStylesApi> productSpaApiV1Provider;

    /**
     * Arguments must arrive as api, locale, error mapper, product API, styles API. Because the
     * fields are typed generically, passing a provider of the wrong type fails to compile. The
     * order of the assignments has no effect on get(), which always queries the providers in the
     * argument order shown there.
     */
    public ParameterizedProviderC2(Provider<ProductRemoteDataSource.ProductApiClient> apiProvider, Provider<LocaleProvider> parameterProvider, Provider<ErrorMapper> apiErrorHandlerProvider, Provider<ProductApi> productSpaApiProvider, Provider<ProductStylesApi> productSpaApiV1Provider) {
        this.apiProvider = apiProvider;
        this.parameterProvider = parameterProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
        this.productSpaApiProvider = productSpaApiProvider;
        this.productSpaApiV1Provider = productSpaApiV1Provider;
    }

    @Override
    public Object get() {
        ProductRemoteDataSource.ProductApiClient api = this.apiProvider.get();
        LocaleProvider paramProvider = this.parameterProvider.get();
        ErrorMapper apiErrorHandler = this.apiErrorHandlerProvider.get();
        ProductApi productSpaApi = this.productSpaApiProvider.get();
        ProductStylesApi productSpaApi2 = this.productSpaApiV1Provider.get();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(paramProvider, "parameter");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
        Intrinsics.checkNotNullParameter(productSpaApi, "productSpaApi");
        Intrinsics.checkNotNullParameter(productSpaApi2, "productSpaApiV1");
        return new ProductRemoteDataSource(api, paramProvider, apiErrorHandler, productSpaApi, productSpaApi2);
    }
}
