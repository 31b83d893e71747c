/*
 * Builds a new BasketApiClient on each get() call from the BasketApi Retrofit interface, a
 * LocaleProvider and an ErrorMapper, each fetched fresh from its provider on every call.
 */
package app.factory;

import app.basket.BasketApiClient;
import api.client.ErrorMapper;
import api.client.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogApiFactory implements Factory {
    public final Provider<BasketApiClient.BasketApi> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;

    public CatalogApiFactory(Provider<BasketApiClient.BasketApi> provider2, Provider<LocaleProvider> provider3, Provider<ErrorMapper> provider4) {
        this.apiProvider = provider2;
        this.parameterProvider = provider3;
        this.apiErrorHandlerProvider = provider4;
    }

    @Override
    public final Object get() {
        BasketApiClient.BasketApi basketApi = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        // A null from any provider throws an exception naming the parameter (api, parameter or
        // apiErrorHandler) before the client is constructed, rather than failing later inside it.
        Intrinsics.checkNotNullParameter(basketApi, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
        return new BasketApiClient(basketApi, localeProvider, errorMapper);
    }
}
