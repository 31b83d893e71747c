/*
 * Dagger factory that builds a new StoreInfoRepository from its API and a LocaleProvider on each
 * call.
 */
package app.factory;

import api.client.LocaleProvider;
import store.StoreInfoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class StoreInfoRepositoryProvider implements Factory {
    public final Provider<StoreInfoRepository.Api> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;

    public StoreInfoRepositoryProvider(Provider<StoreInfoRepository.Api> provider, Provider<LocaleProvider> provider2) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
    }

    @Override
    public final Object get() {
        // Both providers run before either check, so the second is called even when the first
        // returns null.
        StoreInfoRepository.Api api = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        // A null value throws under its label, "api" or "parameter".
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        return new StoreInfoRepository(api, localeProvider);
    }
}
