/*
 * Fetches, mutes and deletes push notification categories by calling the network data source and
 * turning each API response into a domain model through a mapper. Listing categories first asks
 * the phone number use case for the main number and passes it to the request. Mute and delete send
 * only the category id and flag from the params. Both of their replies go through the same message
 * mapper, so callers get a MessageData either way.
 */
package kz.zalvafen.notifications.pushes.data.repository

import kz.zalvafen.notifications.pushes.data.mapper.MessageApiModelToDataMapper
import kz.zalvafen.notifications.pushes.data.mapper.PushCategoriesApiModelMapper
import kz.zalvafen.notifications.pushes.data.network.PushNotificationNetworkDataSource
import kz.zalvafen.notifications.pushes.domain.MuteParams
import kz.zalvafen.notifications.pushes.domain.model.MessageData
import kz.zalvafen.notifications.pushes.domain.model.PushCategoriesData
import kz.zalvafen.notifications.pushes.domain.model.PushNotificationParams
import kz.zalvafen.notifications.pushes.domain.repository.PushCategoryRepository
import kz.zalvafen.notifications.pushes.domain.usecase.GetMainPhoneNumberPushUseCase

internal class DefaultPushCategoryRepository(
    private val pushNotificationApiService: PushNotificationNetworkDataSource,
    private val pushCategoriesApiModelMapper: PushCategoriesApiModelMapper,
    private val messageApiModelToDataMapper: MessageApiModelToDataMapper,
    private val getMainPhoneNumberPushUseCase: GetMainPhoneNumberPushUseCase
) : PushCategoryRepository {

    /**
     * Runs the phone number use case before the request, so the category list is always requested
     * for the number it returns.
     */
    override suspend fun getPushCategories(): PushCategoriesData {
        return getMainPhoneNumberPushUseCase().let { phoneNumber ->
            pushNotificationApiService.getPushCategories(phoneNumber = phoneNumber)
                .let { response ->
                    pushCategoriesApiModelMapper.map(response)
                }
        }
    }

    /**
     * Only the onMute flag is wrapped in MuteParams; the id is passed to the data source as its
     * own argument.
     */
    override suspend fun muteCategory(pushNotificationParams: PushNotificationParams): MessageData {
        return pushNotificationParams.id.let { id ->
            pushNotificationApiService.muteNotification(
                id = id,
                params = MuteParams(
                    onMute = pushNotificationParams.onMute
                )
            )
        }.let { response ->
            messageApiModelToDataMapper.map(response)
        }
    }

    /**
     * Unlike listing, deleting needs no phone number; the category id alone identifies what to
     * remove.
     */
    override suspend fun deleteCategory(pushNotificationParams: PushNotificationParams): MessageData {
        return pushNotificationParams.id.let { categoryId ->
            pushNotificationApiService.deletePushCategory(categoryId = categoryId)
        }.let { message ->
            messageApiModelToDataMapper.map(message)
        }
    }
}
