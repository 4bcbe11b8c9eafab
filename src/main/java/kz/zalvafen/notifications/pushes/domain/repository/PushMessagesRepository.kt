/*
 * Declares suspending calls that load one page of push messages for the given parameters and
 * delete the messages chosen by the delete parameters. The delete call returns a message result.
 */
package kz.zalvafen.notifications.pushes.domain.repository

import kz.zalvafen.notifications.pushes.domain.model.MessageData
import kz.zalvafen.notifications.pushes.domain.model.PageData
import kz.zalvafen.notifications.pushes.domain.model.PushDeleteNotificationsParams
import kz.zalvafen.notifications.pushes.domain.model.PushMessageParams

interface PushMessagesRepository {
    suspend fun loadMessagesList(params: PushMessageParams): PageData
    suspend fun deleteMessages(pushDeleteMessagesParams: PushDeleteNotificationsParams): MessageData
}
