/*
 * Dagger factory that builds a new L2BasketService on each call from an L2BasketApi, a
 * LocaleProvider and an ErrorMapper.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.basket2.L2BasketService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class L2BasketServiceProvider implements Factory {
    public final Provider<L2BasketService.L2BasketApi> spaApiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;

    /**
     * The first provider supplies the L2BasketApi, even though its field is named spaApiProvider.
     */
    public L2BasketServiceProvider(Provider<L2BasketService.L2BasketApi> provider, Provider<LocaleProvider> provider2, Provider<ErrorMapper> provider3) {
        this.spaApiProvider = provider;
        this.parameterProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        // Values are fetched in field order before any check, so all three providers run even if
        // one returns null.
        L2BasketService.L2BasketApi l2BasketApi = this.spaApiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ErrorMapper apiErrorHandler = this.apiErrorHandlerProvider.get();
        // A null value throws under its label. The L2BasketApi is reported as "spaApi" and the
        // LocaleProvider as "parameter".
        Intrinsics.checkNotNullParameter(l2BasketApi, "spaApi");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
        // Arguments follow field order: API, locale, error mapper.
        return new L2BasketService(l2BasketApi, localeProvider, apiErrorHandler);
    }
}
