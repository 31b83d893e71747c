/*
 * Converts one Message entity of the messages API into one MessageBusinessModel that holds all of
 * that entity's result items, in order.
 */
package app.inbox

import api.client.ModelConverter
import app.message.DeliveryInfo
import app.message.MessageBusinessModel
import app.message.MessageContent
import com.quamenix.data.message.entity.Message

/**
 * Maps an answer of the messages API to the message box's model; every message starts unread.
 */
class MessageMapper : ModelConverter<MessageBusinessModel, Message> {
    override fun mapSource(entity: Message): List<MessageBusinessModel> = listOf(mapItem(entity))

    /**
     * A null items list gives a model with no messages. A null deliveryIdType leaves DeliveryInfo
     * null; otherwise DeliveryInfo keeps its name.
     */
    override fun mapItem(entity: Message): MessageBusinessModel = MessageBusinessModel(
        (entity.result.items ?: emptyList()).map { item ->
            MessageContent(
                item.id, item.title, item.body, item.deliveryDatetime, true, item.transition,
                item.deliveryId, item.deliveryIdType?.let { DeliveryInfo(it.name) }, item.imageUrl,
                item.deliverySegment
            )
        }
    )

    override fun mapItems(entities: List<Message>): List<MessageBusinessModel> = entities.map { mapItem(it) }
}
