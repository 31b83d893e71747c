package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import inventory.StoreStockRepository;

/**
 * Wraps the store stock API into a new StoreStockRepository on every get().
 */
public final class SpaApiProvider implements rn.b_2 {
    public final cq.a_2<StoreStockRepository.StoreStockApi> spaApi;
    public final cq.a_2<LocaleProvider> parameter;
    public final cq.a_2<ErrorMapper> apiErrorHandler;

    public SpaApiProvider(cq.a_2<StoreStockRepository.StoreStockApi> spaApi, cq.a_2<LocaleProvider> parameter, cq.a_2<ErrorMapper> apiErrorHandler) {
        this.spaApi = spaApi;
        this.parameter = parameter;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final Object get() {
        StoreStockRepository.StoreStockApi storeStockApi = spaApi.get();
        LocaleProvider localeProvider = parameter.get();
        ErrorMapper errorMapper = apiErrorHandler.get();
        // The check label is spaApi, matching the field, not api as in the sibling wrappers.
        rq.j_2.f(storeStockApi, "spaApi");
        rq.j_2.f(localeProvider, "parameter");
        rq.j_2.f(errorMapper, "apiErrorHandler");
        return new StoreStockRepository(storeStockApi, localeProvider, errorMapper);
    }
}
