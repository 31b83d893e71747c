/*
 * Implements DeviceSettingsApi on top of the Retrofit endpoints. On every call it reads region and
 * locale from LocaleProvider, so a locale change applies to the next request. It always sends
 * httpFailure as true and passes the result through extension functions that take the ErrorMapper.
 */
package app.notification

import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.convertHttpErrors
import api.client.handleBffMaybeErrors
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DeviceSettingsRemoteSource(
    val api: DeviceSettingsApi.DeviceSettingsEndpoints,
    val config: LocaleProvider,
    val adapter: ErrorMapper
) : DeviceSettingsApi {

    /**
     * handleBffMaybeErrors, given the adapter, turns the Result-wrapped Single into the bare
     * Single that the interface returns.
     */
    override fun fetchDeviceSettingsByHash(deviceHash: String): Single<SPAResponseT<DeviceSettings>> =
        api.getDeviceSettings(
            config.region,
            config.locale,
            true,
            deviceHash
        ).handleBffMaybeErrors(adapter)

    /**
     * The Completable from PATCH goes through convertHttpErrors with the same adapter, so save
     * failures are mapped like fetch failures.
     */
    override fun saveDeviceSettings(
        settings: DeviceSettings
    ): Completable =
        api.updateDeviceSettings(
            config.region,
            config.locale,
            true,
            settings
        ).convertHttpErrors(adapter)
}
