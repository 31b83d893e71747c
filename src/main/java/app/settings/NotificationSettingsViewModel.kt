package app.settings

import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import c1.m_2
import c1.n_2
import viewmodel.UseCaseViewModel
import zp.b_2

class NotificationSettingsViewModel(
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val notificationSettingsUseCase: NotificationSettingsUseCase
) : UseCaseViewModel(notificationSettingsUseCase) {
    val loading = n_2(true)
    val updatedSegmentSubject = b_2<Int>()
    val navigationEvents = b_2<SingletonHolder>()
    /**
     * Keyed by delivery segment id with its enabled flag, filled by SegmentMappingFunction.
     */
    val segmentSelectionMap = m_2<Int, Boolean>()

    // Display order: MESSAGE first, then NEWS, then everything else.
    fun sortOrderOf(deliverySegmentId: Int) =
        when (deliverySegmentId) {
            // Ids 2 and 1 come first; ORDER_STATUS (4) and unknown ids share order 3.
            PushCategory.MESSAGE.deliverySegmentId -> 1
            PushCategory.NEWS.deliverySegmentId -> 2
            else -> 3
        }
}
