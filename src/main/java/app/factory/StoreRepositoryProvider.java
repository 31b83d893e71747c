/*
 * Dagger factory that builds a new StoreRepository from a StoreApi and a LocaleProvider on each
 * call.
 */
package app.factory;

import api.client.LocaleProvider;
import app.store4.StoreRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class StoreRepositoryProvider implements Factory {
    public final Provider<StoreRepository.StoreApi> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;

    public StoreRepositoryProvider(Provider<StoreRepository.StoreApi> provider, Provider<LocaleProvider> provider2) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
    }

    @Override
    public final Object get() {
        // Both values are fetched before either check, so both providers always run.
        StoreRepository.StoreApi storeApi = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        // Throws under its label if a value is null, and no repository is created.
        Intrinsics.checkNotNullParameter(storeApi, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        return new StoreRepository(storeApi, localeProvider);
    }
}
