/*
 * Builds a StoreApi2 from a store service, a locale provider and an error mapper, each pulled from
 * its own injected provider. Every get() call queries all three providers again and creates a new
 * StoreApi2.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.search2.StoreApi2;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiRepositoryAltProvider implements Factory {
    public final Provider<StoreApi2.StoreService> api;
    public final Provider<LocaleProvider> parameter;
    public final Provider<ErrorMapper> apiErrorHandler;

    public ApiRepositoryAltProvider(Provider<StoreApi2.StoreService> api, Provider<LocaleProvider> parameter, Provider<ErrorMapper> apiErrorHandler) {
        this.api = api;
        this.parameter = parameter;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final Object get() {
        StoreApi2.StoreService service = api.get();
        LocaleProvider localeProvider = parameter.get();
        ErrorMapper errorMapper = apiErrorHandler.get();
        // The checks run only after all three fetches, so every dependency is created before a
        // null one is rejected by name.
        Intrinsics.checkNotNullParameter(service, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
        return new StoreApi2(service, localeProvider, errorMapper);
    }
}
