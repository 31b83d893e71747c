/*
 * Builds a new BasketApiClientV2 on each get() call from the BasketApiV2 Retrofit interface, a
 * LocaleProvider and an ErrorMapper. Each part is pulled from its provider every time, so how many
 * clients share those parts is decided by the providers.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.basket.BasketApiClientV2;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogApiFactory2 implements Factory {
    public final Provider<BasketApiClientV2.BasketApiV2> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;

    public CatalogApiFactory2(Provider<BasketApiClientV2.BasketApiV2> provider2, Provider<LocaleProvider> provider3, Provider<ErrorMapper> provider4) {
        this.apiProvider = provider2;
        this.parameterProvider = provider3;
        this.apiErrorHandlerProvider = provider4;
    }

    @Override
    public final Object get() {
        BasketApiClientV2.BasketApiV2 basketApiV2 = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        // The checks follow all three get() calls; a null from any provider raises an exception
        // naming api, parameter or apiErrorHandler instead of reaching the constructor.
        Intrinsics.checkNotNullParameter(basketApiV2, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
        return new BasketApiClientV2(basketApiV2, localeProvider, errorMapper);
    }
}
