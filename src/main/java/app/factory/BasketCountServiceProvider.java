/*
 * Dagger factory that wraps a BasketCountApi with locale and error handling into a
 * BasketCountService.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.basket2.BasketCountService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies a BasketCountService. A new service is built per call, from the API, a LocaleProvider
 * and an ErrorMapper.
 */
public final class BasketCountServiceProvider implements Factory {
    public final Provider<BasketCountService.BasketCountApi> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;

    /**
     * Typed providers, stored as given and read only in get().
     */
    public BasketCountServiceProvider(Provider<BasketCountService.BasketCountApi> provider, Provider<LocaleProvider> provider2, Provider<ErrorMapper> provider3) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        // Every provider is read before the checks below, so all three are called even if one of
        // them returns null.
        BasketCountService.BasketCountApi basketCountApi = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ErrorMapper apiErrorHandler = this.apiErrorHandlerProvider.get();
        // Each check throws with its label when the value is null. The LocaleProvider is labelled
        // "parameter" and the ErrorMapper "apiErrorHandler".
        Intrinsics.checkNotNullParameter(basketCountApi, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
        // Arguments follow field order: API, locale, error mapper.
        return new BasketCountService(basketCountApi, localeProvider, apiErrorHandler);
    }
}
