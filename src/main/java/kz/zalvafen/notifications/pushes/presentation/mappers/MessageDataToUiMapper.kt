package kz.zalvafen.notifications.pushes.presentation.mappers

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.notifications.pushes.domain.model.MessageData
import kz.zalvafen.notifications.pushes.presentation.model.MessageUi

class MessageDataToUiMapper : Mapper<MessageData, MessageUi>() {

    /**
     * The position is -1 here until the caller sets it; only the message text is carried over.
     */
    override fun map(from: MessageData) = MessageUi(
        position = -1,
        message = from.message
    )
}
