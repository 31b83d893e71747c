package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.notification.DeviceSettingsApi;
import app.notification.DeviceSettingsRemoteSource;

/**
 * Builds a DeviceSettingsRemoteSource around the device settings endpoints, locale provider and
 * error mapper. Every get() call resolves all three and returns a new source.
 */
public final class DeviceSettingsRemoteSourceFactory implements rn.b_2 {
    public final cq.a_2<DeviceSettingsApi.DeviceSettingsEndpoints> apiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ErrorMapper> apiErrorHandlerProvider;

    public DeviceSettingsRemoteSourceFactory(cq.a_2<DeviceSettingsApi.DeviceSettingsEndpoints> provider, cq.a_2<LocaleProvider> provider2, cq.a_2<ErrorMapper> provider3) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        DeviceSettingsApi.DeviceSettingsEndpoints api = this.apiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        rq.j_2.f(api, "api");
        rq.j_2.f(parameter, "parameter");
        rq.j_2.f(errorMapper, "apiErrorHandler");
        return new DeviceSettingsRemoteSource(api, parameter, errorMapper);
    }
}
