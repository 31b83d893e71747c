/*
 * Assembles a new CmsItemsClient on each get() from the CmsItemsService interface, a
 * LocaleProvider and an ErrorMapper, each read from its own injected provider.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.callbacks2.CmsItemsClient;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreRemoteApiProvider implements Factory {
    public final Provider<CmsItemsClient.CmsItemsService> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;

    public StoreRemoteApiProvider(Provider<CmsItemsClient.CmsItemsService> apiProvider, Provider<LocaleProvider> parameterProvider, Provider<ErrorMapper> apiErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.parameterProvider = parameterProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    }

    @Override
    public final Object get() {
        CmsItemsClient.CmsItemsService api = this.apiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper apiErrorHandler = this.apiErrorHandlerProvider.get();
        // All three providers are queried before any check; the first null in the order api,
        // parameter, apiErrorHandler throws with that name in the message.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
        // Arguments pass through in lookup order; nothing is kept, so each get() returns a
        // distinct client.
        return new CmsItemsClient(api, parameter, apiErrorHandler);
    }
}
