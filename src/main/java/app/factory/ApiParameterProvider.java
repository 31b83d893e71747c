/*
 * Dagger factory that assembles an AccountClient from three typed providers.
 */
package app.factory;

import account.AccountClient;
import api.client.ErrorMapper;
import api.client.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies an AccountClient. A new client is built on every get(), from its Api, a LocaleProvider
 * and an ErrorMapper.
 */
public final class ApiParameterProvider implements Factory {
    public final Provider<AccountClient.Api> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;

    /**
     * Providers are only stored here. None is read until get().
     */
    public ApiParameterProvider(Provider<AccountClient.Api> provider, Provider<LocaleProvider> provider2, Provider<ErrorMapper> provider3) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        // All three providers are read before any null check, so each of them runs even when an
        // earlier one yields null.
        AccountClient.Api api = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ErrorMapper apiErrorHandler = this.apiErrorHandlerProvider.get();
        // Each check throws, naming its label, if the value is null. The LocaleProvider is
        // reported under the label "parameter".
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
        // Arguments reach the constructor in the same order as the fields.
        return new AccountClient(api, localeProvider, apiErrorHandler);
    }
}
