/*
 * Turns a loaded settings model into PushCategory rows in display order. As a side effect, it
 * stores each segment's enabled flag in the view model's map and reports it to analytics.
 */
package app.settings

import app.notification3.NotificationSettingsBusinessModel
import app.notification3.DeliverySegment2

class SegmentMappingFunction(private val viewModel: NotificationSettingsViewModel) :
    (NotificationSettingsBusinessModel) -> List<PushCategory> {
    override fun invoke(settings: NotificationSettingsBusinessModel): List<PushCategory> =
        settings.deliverySegment.sortedWith(SegmentComparator<DeliverySegment2>(viewModel)).map { segment ->
            val category = PushCategory.fromDeliverySegmentId(segment.deliverySegmentId)
            // The entry is keyed by the raw id, so an unknown id shown as a MESSAGE row still
            // keeps its own switch state. Each reload overwrites the entry.
            viewModel.segmentSelectionMap.put(segment.deliverySegmentId, segment.isEnabled)
            viewModel.firebaseAnalyticsManager.trackPushSetting(category, segment.isEnabled)
            category
        }
}
