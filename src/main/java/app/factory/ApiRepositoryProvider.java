/*
 * Builds a SearchApi from a search service, a locale provider and an error mapper drawn from three
 * injected providers. Each get() call fetches all three anew and returns a fresh SearchApi
 * instance.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.search2.SearchApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiRepositoryProvider implements Factory {
    public final Provider<SearchApi.SearchService> api;
    public final Provider<LocaleProvider> parameter;
    public final Provider<ErrorMapper> apiErrorHandler;

    public ApiRepositoryProvider(Provider<SearchApi.SearchService> api, Provider<LocaleProvider> parameter, Provider<ErrorMapper> apiErrorHandler) {
        this.api = api;
        this.parameter = parameter;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final Object get() {
        SearchApi.SearchService service = api.get();
        LocaleProvider localeProvider = parameter.get();
        ErrorMapper errorMapper = apiErrorHandler.get();
        // A null from any provider fails here with its Kotlin parameter name, but only after all
        // three have already been fetched.
        Intrinsics.checkNotNullParameter(service, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
        return new SearchApi(service, localeProvider, errorMapper);
    }
}
