package app.notification

import com.quamenix.data.setting.entity.DeliverySegment

/**
 * Reads and writes device notification settings, mapped to the caller's NotificationSettingsT.
 */
interface DeviceSettingsRepository<NotificationSettingsT> {

    fun fetchSettings(httpFailure: Boolean): op.s_2<NotificationSettingsT>

    fun saveDeliverySegments(settingList: MutableList<DeliverySegment>): cp.b_2
}
