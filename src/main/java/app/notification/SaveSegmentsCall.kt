/*
 * Serves as the rerun step given to retryCompletableWithAuth. Each invoke saves the same segment
 * list again through saveDeliverySegments, which reads the current login hash.
 */
package app.notification

import com.quamenix.data.setting.entity.DeliverySegment
import io.reactivex.rxjava3.core.Completable

class SaveSegmentsCall<NotificationSettingsT : Any>(
    private val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>,
    private val segments: MutableList<DeliverySegment>
) : () -> Completable {

    override operator fun invoke(): Completable {
        return repository.saveDeliverySegments(this.segments)
    }
}
