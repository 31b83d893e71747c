/*
 * Serves as the flatMap step of fetchSettings. Given the login hash, it requests the device
 * settings for that hash from the repository's api.
 */
package app.notification

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings
import io.reactivex.rxjava3.core.Single

class FetchByHashFunction<NotificationSettingsT : Any>(
    private val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>
) : (String) -> Single<SPAResponseT<DeviceSettings>> {

    override operator fun invoke(deviceHash: String): Single<SPAResponseT<DeviceSettings>> =
        repository.api.fetchDeviceSettingsByHash(deviceHash)
}
