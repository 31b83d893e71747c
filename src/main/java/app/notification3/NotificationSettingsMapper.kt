package app.notification3

import api.client.ModelConverter
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings

/**
 * Maps the device settings answer (v5 notifications/mine/device-settings) to the on/off state of
 * each delivery segment; an answer without a result has no segments.
 */
class NotificationSettingsMapper : ModelConverter<NotificationSettingsBusinessModel, SPAResponseT<DeviceSettings>> {
    override fun mapSource(entity: SPAResponseT<DeviceSettings>): List<NotificationSettingsBusinessModel> = listOf(mapItem(entity))

    override fun mapItem(entity: SPAResponseT<DeviceSettings>): NotificationSettingsBusinessModel =
        NotificationSettingsBusinessModel(entity.result?.deliverySegments.orEmpty().map { DeliverySegment2(it.deliverySegmentId, it.isEnabled) })

    override fun mapItems(entities: List<SPAResponseT<DeviceSettings>>): List<NotificationSettingsBusinessModel> = entities.map { mapItem(it) }
}
