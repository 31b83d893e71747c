package app.notification

import com.quamenix.data.setting.entity.DeliverySegment

/**
 * Captures the segment list so saveDeliverySegments can be invoked again with the same list;
 * handed to retryCompletableWithAuth.
 */
class SaveSegmentsCall<NotificationSettingsT>(
    private val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>,
    private val segments: MutableList<DeliverySegment>
) : () -> cp.b_2 {

    override operator fun invoke(): cp.b_2 {
        return repository.saveDeliverySegments(this.segments)
    }
}
