/*
 * Carries a received message's id and transition, and whether it repeats the last message's id.
 */
package notification

data class MessageReceiveBusinessModel(
    val sameIdWithLastMessage: Boolean,
    val messageId: String?,
    val transition: String?
)
