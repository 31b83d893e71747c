/*
 * Holds the UI state for notification settings. segmentSelectionMap maps a delivery segment id to
 * its switch state, sortOrderOf ranks segments for display, and onErrorConfirmed undoes a switch
 * after a failed save.
 */
package app.settings

import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import app.catalogue.model2.ErrorData
import app.catalogue.model2.Failure
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class NotificationSettingsViewModel(
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val notificationSettingsUseCase: NotificationSettingsUseCase
) : UseCaseViewModel(notificationSettingsUseCase) {
    @JvmField
    val enabled = ObservableBoolean(true)
    val updatedSegmentSubject = PublishSubject.create<Int>()
    @JvmField
    val navigationEvents = PublishSubject.create<SingletonHolder>()
    val segmentSelectionMap = ObservableArrayMap<Int, Boolean>()

    // Display order: MESSAGE first, then NEWS, then everything else.
    fun sortOrderOf(deliverySegmentId: Int) =
        when (deliverySegmentId) {
            PushCategory.MESSAGE.deliverySegmentId -> 1
            // For example, MESSAGE (id 2) ranks 1, NEWS (id 1) ranks 2, and ORDER_STATUS (id 4) or
            // any unknown id ranks 3.
            PushCategory.NEWS.deliverySegmentId -> 2
            else -> 3
        }

    /** After a failed update, the switch the user flipped goes back to its saved state. */
    fun onErrorConfirmed(error: ErrorData, segmentId: Int?) {
        if (segmentId != null && error.errorType == Failure.FailureType.NOTIFICATION_SETTING_UPDATE) {
            // This flips the stored value, and a missing key reads as true and so becomes false.
            // Any other error type, or a null id, leaves the map unchanged.
            segmentSelectionMap[segmentId] = !(segmentSelectionMap[segmentId] ?: true)
        }
    }
}
