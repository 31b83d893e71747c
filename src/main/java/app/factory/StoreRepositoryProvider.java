package app.factory;

import api.client.LocaleProvider;
import app.store4.StoreRepository;

/**
 * Supplies a StoreRepository. A new repository is built on every call, from the store API and a
 * LocaleProvider.
 */
public final class StoreRepositoryProvider implements rn.b_2 {
    public final cq.a_2<StoreRepository.StoreApi> apiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;

    public StoreRepositoryProvider(cq.a_2<StoreRepository.StoreApi> provider, cq.a_2<LocaleProvider> provider2) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
    }

    @Override
    public final Object get() {
        StoreRepository.StoreApi storeApi = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        // Both values are fetched before either check runs.
        rq.j_2.f(storeApi, "api");
        rq.j_2.f(localeProvider, "parameter");
        return new StoreRepository(storeApi, localeProvider);
    }
}
