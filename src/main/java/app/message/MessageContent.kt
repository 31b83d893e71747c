package app.message

/**
 * One message of the message box as the screens show it. [visible] marks it unread (the new-message
 * mark); [destination] is the link a tap opens; [date] is in epoch seconds.
 */
data class MessageContent(
    @JvmField val id: String?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val date: Long?,
    @JvmField val visible: Boolean,
    @JvmField val destination: String?,
    @JvmField val deliveryId: Long?,
    @JvmField val deliveryInfo: DeliveryInfo?,
    val imageUrl: String?,
    val deliverySegment: Int?
)
