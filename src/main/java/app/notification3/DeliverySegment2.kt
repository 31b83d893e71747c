package app.notification3

/**
 * One delivery segment's id and whether it is switched on.
 */
data class DeliverySegment2(
    val deliverySegmentId: Int,
    val isEnabled: Boolean
)
