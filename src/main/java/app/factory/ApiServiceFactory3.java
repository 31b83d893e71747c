/*
 * Builds a new StockApiClient on every get() call from three parts: the StockApi Retrofit
 * interface, a LocaleProvider and an ErrorMapper. Each part is fetched once per call from its
 * provider, so whether clients share those parts depends on how the providers are scoped.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import stock.StockApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceFactory3 implements Factory {
    public final Provider<StockApiClient.StockApi> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> handlerProvider;

    public ApiServiceFactory3(Provider<StockApiClient.StockApi> provider2, Provider<LocaleProvider> provider3, Provider<ErrorMapper> provider4) {
        this.apiProvider = provider2;
        this.parameterProvider = provider3;
        this.handlerProvider = provider4;
    }

    @Override
    public final Object get() {
        StockApiClient.StockApi stockApi = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ErrorMapper errorMapper = this.handlerProvider.get();
        // All three providers are queried before any check, so a null from one is reported by its
        // Kotlin parameter name only after every get() has run.
        Intrinsics.checkNotNullParameter(stockApi, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "handler");
        return new StockApiClient(stockApi, localeProvider, errorMapper);
    }
}
