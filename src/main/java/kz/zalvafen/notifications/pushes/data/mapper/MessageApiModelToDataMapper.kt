/*
 * Turns a message API response into domain data, and a null message becomes an empty string.
 */
package kz.zalvafen.notifications.pushes.data.mapper

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.notifications.pushes.data.model.MessageApiModel
import kz.zalvafen.notifications.pushes.domain.model.MessageData

class MessageApiModelToDataMapper : Mapper<MessageApiModel, MessageData>() {
    override fun map(from: MessageApiModel): MessageData = MessageData(message = from.message.orEmpty())
}
