/*
 * Sorts by sortOrderOf rank. Equal ranks compare as 0, so the stable sortedWith keeps their input
 * order.
 */
package app.settings

import app.notification3.DeliverySegment2
import java.util.Comparator

class SegmentComparator<T>(private val viewModel: NotificationSettingsViewModel) :
    Comparator<DeliverySegment2> {
    override fun compare(a: DeliverySegment2, b: DeliverySegment2): Int =
        compareValues(
            viewModel.sortOrderOf(a.deliverySegmentId),
            viewModel.sortOrderOf(b.deliverySegmentId)
        )
}
