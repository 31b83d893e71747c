/*
 * Builds a MessageServiceV1 on each get call from three injected providers: the message endpoints,
 * a LocaleProvider and an ErrorMapper. All three are resolved first and then null-checked, so a
 * null from any provider stops construction before a service exists.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.message.MessageServiceV1;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceFactory4 implements Factory {
    public final Provider<ErrorMapper> apiErrorHandlerProvider;
    public final Provider<MessageServiceV1.MessageV1Endpoints> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;

    public ApiServiceFactory4(Provider<MessageServiceV1.MessageV1Endpoints> apiProvider, Provider<LocaleProvider> parameterProvider, Provider<ErrorMapper> apiErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.parameterProvider = parameterProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    }

    /**
     * Creates a new service on every call. The strings in the checks only label the failure
     * message and differ from the field names, for example apiProvider is reported as api.
     */
    @Override
    public final Object get() {
        MessageServiceV1.MessageV1Endpoints messageV1Endpoints = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        Intrinsics.checkNotNullParameter(messageV1Endpoints, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
        return new MessageServiceV1(messageV1Endpoints, localeProvider, errorMapper);
    }
}
