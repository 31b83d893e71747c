package app.notification

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings

/**
 * Function object used in fetchSettings that turns a device hash into the settings request from
 * the repository's api.
 */
class FetchByHashFunction<NotificationSettingsT>(
    private val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>
) : (String) -> op.h<*, SPAResponseT<DeviceSettings>> {

    override operator fun invoke(deviceHash: String): op.h<*, SPAResponseT<DeviceSettings>> =
        repository.api.fetchDeviceSettingsByHash(deviceHash)
}
