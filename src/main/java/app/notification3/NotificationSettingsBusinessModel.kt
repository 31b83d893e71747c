/*
 * Holds the notification settings as a list of delivery segments.
 */
package app.notification3

data class NotificationSettingsBusinessModel(
    val deliverySegment: List<DeliverySegment2>
)
