package app.settings

import app.catalogue.model2.ViewModelContract
import app.notification3.DeliverySegment2
import np.a0_2

interface NotificationSettingsUseCase : ViewModelContract {
    fun loadSettings()

    /**
     * segmentId is reported on observeUpdateResults only when saving fails.
     */
    fun updateSettings(segmentId: Int, segments: Iterable<DeliverySegment2>)

    fun observeSegments(): a0_2<app.notification3.NotificationSettings>

    fun observeUpdateResults(): a0_2<Int>
}
