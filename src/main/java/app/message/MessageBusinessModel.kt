package app.message

/**
 * The messages of one answer of the messages API, newest first.
 */
data class MessageBusinessModel(val items: List<MessageContent>)
