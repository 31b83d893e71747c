/*
 * Dagger factory that builds an IqConfigApiClient from its Retrofit interface, a LocaleProvider
 * and an ErrorMapper, creating a new client on every call.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.iq2.IqConfigApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class IqConfigApiClientProvider implements Factory {
    public final Provider<IqConfigApiClient.Api> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> handlerProvider;

    /**
     * Typed providers, stored as given and read only in get().
     */
    public IqConfigApiClientProvider(Provider<IqConfigApiClient.Api> provider, Provider<LocaleProvider> provider2, Provider<ErrorMapper> provider3) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
        this.handlerProvider = provider3;
    }

    @Override
    public final Object get() {
        // All three values are fetched before any check, so every provider runs even when an
        // earlier one returns null.
        IqConfigApiClient.Api api = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ErrorMapper apiErrorHandler = this.handlerProvider.get();
        // A null value throws under its label. The labels here are "api", "apiParameter" and
        // "handler".
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "apiParameter");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "handler");
        // Arguments follow field order.
        return new IqConfigApiClient(api, localeProvider, apiErrorHandler);
    }
}
