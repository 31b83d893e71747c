package app.factory;

import api.client.LocaleProvider;
import store.StoreInfoRepository;

/**
 * Supplies a StoreInfoRepository, built new per call from its Api and a LocaleProvider.
 */
public final class StoreInfoRepositoryProvider implements rn.b_2 {
    public final cq.a_2<StoreInfoRepository.Api> apiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;

    public StoreInfoRepositoryProvider(cq.a_2<StoreInfoRepository.Api> provider, cq.a_2<LocaleProvider> provider2) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
    }

    @Override
    public final Object get() {
        StoreInfoRepository.Api api = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        // Both values are fetched before either check runs.
        rq.j_2.f(api, "api");
        rq.j_2.f(localeProvider, "parameter");
        return new StoreInfoRepository(api, localeProvider);
    }
}
