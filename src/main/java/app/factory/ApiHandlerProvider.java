/*
 * Dagger factory that builds a new TokenRemoteClient on each get() from the token service and the
 * error mapper providers. Both values are fetched first and null-checked next, so a null from
 * either provider throws, naming that argument, before the client is built.
 */
package app.factory;

import api.client.ErrorMapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.payment3.TokenRemoteClient;
import kotlin.jvm.internal.Intrinsics;

/** Creates the {@link TokenRemoteClient}. */
public final class ApiHandlerProvider implements Factory {

    public final Provider<TokenRemoteClient.TokenService> apiProvider;

    public final Provider<ErrorMapper> errorHandlerProvider;

    public ApiHandlerProvider(Provider<TokenRemoteClient.TokenService> apiProvider, Provider<ErrorMapper> errorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public Object get() {
        TokenRemoteClient.TokenService api = this.apiProvider.get();
        ErrorMapper errorHandler = this.errorHandlerProvider.get();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(errorHandler, "apiErrorHandler");
        return new TokenRemoteClient(api, errorHandler);
    }
}
