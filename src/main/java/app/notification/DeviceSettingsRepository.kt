/*
 * The domain-level contract for notification settings: fetch them as a caller-chosen type, and
 * save the delivery segment list for the current device.
 */
package app.notification

import com.quamenix.data.setting.entity.DeliverySegment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface DeviceSettingsRepository<NotificationSettingsT : Any> {

    /**
     * httpFailure is handed on to the auth retry logic in the implementation.
     */
    fun fetchSettings(httpFailure: Boolean): Single<NotificationSettingsT>

    fun saveDeliverySegments(settingList: MutableList<DeliverySegment>): Completable
}
