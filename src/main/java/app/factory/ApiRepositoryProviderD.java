/*
 * Dagger factory that builds a new FavoritesApi on each get(), passing it the FavoritesService,
 * LocaleProvider and ErrorMapper obtained from the three stored providers.
 */
package app.factory;

import app.collection.FavoritesApi;
import app.collection.FavoritesApi.FavoritesService;
import api.client.ErrorMapper;
import api.client.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

// FavoritesApi
public final class ApiRepositoryProviderD implements Factory {
    public final Provider<FavoritesService> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> errorHandlerProvider;

    public ApiRepositoryProviderD(Provider<FavoritesService> api, Provider<LocaleProvider> parameter, Provider<ErrorMapper> errorHandler) {
        apiProvider = api;
        parameterProvider = parameter;
        errorHandlerProvider = errorHandler;
    }

    @Override
    public final Object get() {
        // Each provider is called exactly once per get(), service first, and all before any check.
        FavoritesService api = apiProvider.get();
        LocaleProvider parameter = parameterProvider.get();
        ErrorMapper apiErrorHandler = errorHandlerProvider.get();
        // A null from any provider is caught here, with the parameter name, before FavoritesApi
        // receives it.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
        return new FavoritesApi(api, parameter, apiErrorHandler);
    }
}
