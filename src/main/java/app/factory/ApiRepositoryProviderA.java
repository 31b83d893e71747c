/*
 * Dagger factory that builds a new CollectionProductsApi on each get() from three injected
 * providers: the CollectionProductsService, a LocaleProvider and an ErrorMapper, each queried once
 * per call.
 */
package app.factory;

import app.collection.CollectionProductsApi;
import app.collection.CollectionProductsApi.CollectionProductsService;
import api.client.ErrorMapper;
import api.client.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

// CollectionProductsApi
public final class ApiRepositoryProviderA implements Factory {
    public final Provider<CollectionProductsService> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> errorHandlerProvider;

    public ApiRepositoryProviderA(Provider<CollectionProductsService> api, Provider<LocaleProvider> parameter, Provider<ErrorMapper> errorHandler) {
        apiProvider = api;
        parameterProvider = parameter;
        errorHandlerProvider = errorHandler;
    }

    @Override
    public final Object get() {
        // All three providers are queried first and checked afterwards, so every provider has
        // already been called even when a later check fails.
        CollectionProductsService api = apiProvider.get();
        LocaleProvider parameter = parameterProvider.get();
        ErrorMapper apiErrorHandler = errorHandlerProvider.get();
        // Each check names the parameter it guards, so a null binding reports which dependency is
        // missing.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
        return new CollectionProductsApi(api, parameter, apiErrorHandler);
    }
}
