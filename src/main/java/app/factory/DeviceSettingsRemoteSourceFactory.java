/*
 * Assembles a DeviceSettingsRemoteSource from the device settings endpoints, a LocaleProvider and
 * an ErrorMapper, resolving all three providers on every get() call and null-checking them before
 * construction.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.notification.DeviceSettingsApi;
import app.notification.DeviceSettingsRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSettingsRemoteSourceFactory implements Factory {
    public final Provider<DeviceSettingsApi.DeviceSettingsEndpoints> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> apiErrorHandlerProvider;

    /**
     * Typed parameters let the compiler reject a provider of the wrong element type.
     */
    public DeviceSettingsRemoteSourceFactory(Provider<DeviceSettingsApi.DeviceSettingsEndpoints> provider, Provider<LocaleProvider> provider2, Provider<ErrorMapper> provider3) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        DeviceSettingsApi.DeviceSettingsEndpoints api = this.apiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        // Checks run only after all three providers are resolved; a null fails with an exception
        // naming api, parameter or apiErrorHandler, and no remote source is created.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
        // Constructor order matches provider order: endpoints, locale, error mapper.
        return new DeviceSettingsRemoteSource(api, parameter, errorMapper);
    }
}
