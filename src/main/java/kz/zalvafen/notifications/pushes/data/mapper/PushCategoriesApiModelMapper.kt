/*
 * Converts the push categories API response into domain data. Code, message and total unread count
 * are copied, and each category is mapped along with its latest push when it has one. Missing
 * category or custom field lists stay null.
 */
package kz.zalvafen.notifications.pushes.data.mapper

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.notifications.pushes.data.model.LatestPushResponse
import kz.zalvafen.notifications.pushes.data.model.PushCategoriesApiModel
import kz.zalvafen.notifications.pushes.domain.model.LatestPushAdditionalData
import kz.zalvafen.notifications.pushes.domain.model.LatestPushData
import kz.zalvafen.notifications.pushes.domain.model.PushCategoriesData
import kz.zalvafen.notifications.pushes.domain.model.PushCategoryData

class PushCategoriesApiModelMapper : Mapper<PushCategoriesApiModel, PushCategoriesData>() {
    override fun map(from: PushCategoriesApiModel): PushCategoriesData = PushCategoriesData(
        code = from.code,
        message = from.message,
        categories = from.categories?.map {
            PushCategoryData(
                id = it.id,
                categoryInfoId = it.categoryInfoId,
                name = it.name,
                iconLink = it.iconLink,
                onMute = it.onMute,
                unreadCount = it.unreadCount,
                latestPush = it.latestPush?.let(::mapLatestPush)
            )
        },
        totalUnreadCount = from.totalUnreadCount
    )

    /**
     * Copies one category's latest push and turns each custom field entry into a
     * LatestPushAdditionalData.
     */
    private fun mapLatestPush(push: LatestPushResponse) = LatestPushData(
        id = push.id,
        pushRequestId = push.pushRequestId,
        categoryId = push.categoryId,
        createdAt = push.createdAt,
        title = push.title,
        body = push.body,
        displayType = push.displayType,
        customFields = push.customFields?.map {
            // Arguments go by position, so props 1, 2 and 3 must keep this order.
            LatestPushAdditionalData(it.additionalProp1, it.additionalProp2, it.additionalProp3)
        }
    )
}
