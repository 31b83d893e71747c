/*
 * Wraps the injected LoginService, a LocaleProvider and an ErrorMapper into a new LoginApiClient,
 * resolving all three providers on every get() call.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import login2.LoginApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class LoginApiClientFactory implements Factory {
    public final Provider<LoginApiClient.LoginService> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;

    /**
     * Typed parameters let the compiler reject a provider of the wrong element type.
     */
    public LoginApiClientFactory(Provider<LoginApiClient.LoginService> provider, Provider<LocaleProvider> provider2, Provider<ErrorMapper> provider3) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        // Resolution order is service, locale, error mapper; all three are fetched before any null
        // check.
        LoginApiClient.LoginService api = this.apiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        // A null value fails with an exception naming the parameter, and no client is built.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
        // Constructor order matches provider order.
        return new LoginApiClient(api, parameter, errorMapper);
    }
}
