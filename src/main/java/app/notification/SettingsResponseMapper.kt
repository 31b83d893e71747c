/*
 * Serves as the map step of fetchSettings, delegating to the repository's responseMapper. Under
 * RxJava map, an exception thrown by the mapper fails the returned Single.
 */
package app.notification

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings

class SettingsResponseMapper<NotificationSettingsT : Any>(
    private val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>
) : (SPAResponseT<DeviceSettings>) -> NotificationSettingsT {

    override operator fun invoke(settings: SPAResponseT<DeviceSettings>): NotificationSettingsT =
        repository.responseMapper.mapItem(settings)
}
