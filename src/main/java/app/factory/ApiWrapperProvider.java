/*
 * Assembles an InventoryRepository2 from an inventory API, a locale provider and an error mapper,
 * all taken from injected providers. The same steps recur across this package: fetch each value,
 * null-check it by parameter name, then construct.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import inventory.InventoryRepository2;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiWrapperProvider implements Factory {
    public final Provider<InventoryRepository2.InventoryApi> api;
    public final Provider<LocaleProvider> parameter;
    public final Provider<ErrorMapper> apiErrorHandler;

    public ApiWrapperProvider(Provider<InventoryRepository2.InventoryApi> api, Provider<LocaleProvider> parameter, Provider<ErrorMapper> apiErrorHandler) {
        this.api = api;
        this.parameter = parameter;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final Object get() {
        InventoryRepository2.InventoryApi inventoryApi = api.get();
        LocaleProvider localeProvider = parameter.get();
        ErrorMapper errorMapper = apiErrorHandler.get();
        // The checked names (api, parameter, apiErrorHandler) appear in any failure message, so
        // keep them matched to the constructor's parameter roles.
        Intrinsics.checkNotNullParameter(inventoryApi, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
        return new InventoryRepository2(inventoryApi, localeProvider, errorMapper);
    }
}
