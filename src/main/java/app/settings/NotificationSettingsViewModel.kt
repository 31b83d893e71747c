package app.settings

import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class NotificationSettingsViewModel(
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val notificationSettingsUseCase: NotificationSettingsUseCase
) : UseCaseViewModel(notificationSettingsUseCase) {
    val loading = ObservableBoolean(true)
    val updatedSegmentSubject = PublishSubject.create<Int>()
    val navigationEvents = PublishSubject.create<SingletonHolder>()
    /**
     * Keyed by delivery segment id with its enabled flag, filled by SegmentMappingFunction.
     */
    val segmentSelectionMap = ObservableArrayMap<Int, Boolean>()

    // Display order: MESSAGE first, then NEWS, then everything else.
    fun sortOrderOf(deliverySegmentId: Int) =
        when (deliverySegmentId) {
            // Ids 2 and 1 come first; ORDER_STATUS (4) and unknown ids share order 3.
            PushCategory.MESSAGE.deliverySegmentId -> 1
            PushCategory.NEWS.deliverySegmentId -> 2
            else -> 3
        }
}
