/*
 * Loads pages of push messages and deletes messages by delegating to the network data source and
 * mapping each response to a domain model. Page loading asks the phone number use case first. It
 * then forwards that number with the category, page, size and date range from PushMessageParams,
 * and the result goes through the page mapper. Deletion passes its params object straight to the
 * data source and maps the reply with the message mapper.
 */
package kz.zalvafen.notifications.pushes.data.repository

import kz.zalvafen.notifications.pushes.data.mapper.MessageApiModelToDataMapper
import kz.zalvafen.notifications.pushes.data.mapper.PageResponseApiModelToDataMapper
import kz.zalvafen.notifications.pushes.data.network.PushNotificationNetworkDataSource
import kz.zalvafen.notifications.pushes.domain.model.MessageData
import kz.zalvafen.notifications.pushes.domain.model.PageData
import kz.zalvafen.notifications.pushes.domain.model.PushDeleteNotificationsParams
import kz.zalvafen.notifications.pushes.domain.model.PushMessageParams
import kz.zalvafen.notifications.pushes.domain.repository.PushMessagesRepository
import kz.zalvafen.notifications.pushes.domain.usecase.GetMainPhoneNumberPushUseCase

internal class DefaultPushMessagesRepository(
    private val pushNotificationApiService: PushNotificationNetworkDataSource,
    private val messageApiModelToDataMapper: MessageApiModelToDataMapper,
    private val pageResponseApiModelToDataMapper: PageResponseApiModelToDataMapper,
    private val getMainPhoneNumberPushUseCase: GetMainPhoneNumberPushUseCase
) : PushMessagesRepository {
    /**
     * The size is converted to a String because the data source takes it as text; the other params
     * are forwarded unchanged.
     */
    override suspend fun loadMessagesList(params: PushMessageParams): PageData {
        return getMainPhoneNumberPushUseCase().let { phoneNumber ->
            pushNotificationApiService.loadNotifications(
                categoryId = params.categoryId,
                page =  params.page,
                size = params.size.toString(),
                fromDateTime = params.fromDateTime,
                toDateTime = params.toDateTime,
                phoneNumber = phoneNumber
            ).let { response ->
                pageResponseApiModelToDataMapper.map(response)
            }
        }
    }

    /**
     * Unlike loading, deletion does not look up the phone number.
     */
    override suspend fun deleteMessages(pushDeleteMessagesParams: PushDeleteNotificationsParams): MessageData {
        return pushNotificationApiService.deleteNotificationsById(
            params = pushDeleteMessagesParams
        ).let { message ->
            messageApiModelToDataMapper.map(message)
        }
    }
}
