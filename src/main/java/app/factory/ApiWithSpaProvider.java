/*
 * Dagger factory that combines an account API, a SpaApi, a LocaleProvider and an ErrorMapper into
 * an AccountService.
 */
package app.factory;

import account.linkage.AccountService;
import api.client.ErrorMapper;
import api.client.LocaleProvider;
import spa.SpaApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiWithSpaProvider implements Factory {
    public final Provider<AccountService.AccountApi> apiProvider;
    public final Provider<SpaApi> spaApiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;

    /**
     * Typed parameters let the compiler check each slot when the factory is wired, unlike the
     * raw-Provider constructors of the Retrofit factories in this package.
     */
    public ApiWithSpaProvider(Provider<AccountService.AccountApi> provider, Provider<SpaApi> provider2, Provider<LocaleProvider> provider3, Provider<ErrorMapper> provider4) {
        this.apiProvider = provider;
        this.spaApiProvider = provider2;
        this.parameterProvider = provider3;
        this.apiErrorHandlerProvider = provider4;
    }

    /**
     * Every call queries all four providers in field order and then builds a new AccountService.
     * All values are fetched before any Intrinsics.checkNotNullParameter call runs.
     */
    @Override
    public final Object get() {
        AccountService.AccountApi accountApi = this.apiProvider.get();
        SpaApi spaApi = this.spaApiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ErrorMapper apiErrorHandler = this.apiErrorHandlerProvider.get();
        // A null from any provider fails here under its label, and no AccountService is built.
        Intrinsics.checkNotNullParameter(accountApi, "api");
        Intrinsics.checkNotNullParameter(spaApi, "spaApi");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
        // Constructor arguments follow field order: account API, SpaApi, locale, error mapper.
        return new AccountService(accountApi, spaApi, localeProvider, apiErrorHandler);
    }
}
