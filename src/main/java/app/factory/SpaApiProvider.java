/*
 * Builds a StoreStockRepository from a store stock API, a locale provider and an error mapper,
 * each drawn from an injected provider. Every get() returns a new repository.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import inventory.StoreStockRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SpaApiProvider implements Factory {
    public final Provider<StoreStockRepository.StoreStockApi> spaApi;
    public final Provider<LocaleProvider> parameter;
    public final Provider<ErrorMapper> apiErrorHandler;

    public SpaApiProvider(Provider<StoreStockRepository.StoreStockApi> spaApi, Provider<LocaleProvider> parameter, Provider<ErrorMapper> apiErrorHandler) {
        this.spaApi = spaApi;
        this.parameter = parameter;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final Object get() {
        StoreStockRepository.StoreStockApi storeStockApi = spaApi.get();
        LocaleProvider localeProvider = parameter.get();
        ErrorMapper errorMapper = apiErrorHandler.get();
        // The first check uses the name spaApi, after this factory's field, where sibling
        // factories use api, so failure messages differ accordingly.
        Intrinsics.checkNotNullParameter(storeStockApi, "spaApi");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
        return new StoreStockRepository(storeStockApi, localeProvider, errorMapper);
    }
}
