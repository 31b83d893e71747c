/*
 * Contract for loading and saving push delivery segments, where the load and update calls start
 * the work and the two observe methods deliver the results.
 */
package app.settings

import app.catalogue.model2.ViewModelContract
import app.notification3.DeliverySegment2
import io.reactivex.rxjava3.core.Observable

interface NotificationSettingsUseCase : ViewModelContract {
    fun loadSettings()

    fun updateSettings(segmentId: Int, segments: Iterable<DeliverySegment2>)

    fun observeSegments(): Observable<app.notification3.NotificationSettingsBusinessModel>

    /**
     * The implementation emits the segment id of a save that failed.
     */
    fun observeUpdateResults(): Observable<Int>
}
