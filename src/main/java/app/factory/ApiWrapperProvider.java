package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import inventory.InventoryRepository2;

/**
 * Wraps the inventory API into a new InventoryRepository2 on every get().
 */
public final class ApiWrapperProvider implements rn.b_2 {
    public final cq.a_2<InventoryRepository2.InventoryApi> api;
    public final cq.a_2<LocaleProvider> parameter;
    public final cq.a_2<ErrorMapper> apiErrorHandler;

    public ApiWrapperProvider(cq.a_2<InventoryRepository2.InventoryApi> api, cq.a_2<LocaleProvider> parameter, cq.a_2<ErrorMapper> apiErrorHandler) {
        this.api = api;
        this.parameter = parameter;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final Object get() {
        InventoryRepository2.InventoryApi inventoryApi = api.get();
        LocaleProvider localeProvider = parameter.get();
        ErrorMapper errorMapper = apiErrorHandler.get();
        // Every dependency is fetched before the checks, so a throwing provider fails first.
        rq.j_2.f(inventoryApi, "api");
        rq.j_2.f(localeProvider, "parameter");
        rq.j_2.f(errorMapper, "apiErrorHandler");
        return new InventoryRepository2(inventoryApi, localeProvider, errorMapper);
    }
}
