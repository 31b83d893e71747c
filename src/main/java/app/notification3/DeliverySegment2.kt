/*
 * Pairs a delivery segment id with whether that segment is enabled.
 */
package app.notification3

data class DeliverySegment2(
    @JvmField
    val deliverySegmentId: Int,
    @JvmField
    val isEnabled: Boolean
)
