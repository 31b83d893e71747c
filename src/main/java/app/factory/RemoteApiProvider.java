/*
 * Assembles a new MessageServiceV5 on each get() from the MessageV5Endpoints interface, a
 * LocaleProvider and an ErrorMapper, each read from its own injected provider.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.message.MessageServiceV5;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteApiProvider implements Factory {
    public final Provider<MessageServiceV5.MessageV5Endpoints> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;

    public RemoteApiProvider(Provider<MessageServiceV5.MessageV5Endpoints> apiProvider, Provider<LocaleProvider> parameterProvider, Provider<ErrorMapper> apiErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.parameterProvider = parameterProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    }

    @Override
    public final Object get() {
        MessageServiceV5.MessageV5Endpoints api = this.apiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper apiErrorHandler = this.apiErrorHandlerProvider.get();
        // All three providers are queried before any check; the first null in the order api,
        // parameter, apiErrorHandler throws with that name in the message.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
        // Arguments pass through in lookup order; nothing is kept, so repeated get() calls give
        // distinct service objects.
        return new MessageServiceV5(api, parameter, apiErrorHandler);
    }
}
