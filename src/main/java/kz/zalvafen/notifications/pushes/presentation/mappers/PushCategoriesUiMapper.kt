/*
 * Converts the push category response into the list-screen model. The top-level code, message and
 * unread total are copied as they are, while the category list is rebuilt item by item. Each
 * category's latest push goes through a lambda property, which in turn maps that push's custom
 * fields. Null lists become empty mutable lists, so consumers never receive null collections.
 */
package kz.zalvafen.notifications.pushes.presentation.mappers

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.notifications.pushes.domain.model.LatestPushAdditionalData
import kz.zalvafen.notifications.pushes.domain.model.LatestPushData
import kz.zalvafen.notifications.pushes.domain.model.PushCategoriesData
import kz.zalvafen.notifications.pushes.domain.model.PushCategoryData
import kz.zalvafen.notifications.pushes.presentation.model.CustomFieldsDataItem
import kz.zalvafen.notifications.pushes.presentation.model.LatestPushItem
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoriesItem
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoryItem

class PushCategoriesUiMapper : Mapper<PushCategoriesData, PushCategoriesItem>() {
    /**
     * Only the categories need real conversion; the other three fields pass through unchanged.
     */
    override fun map(from: PushCategoriesData): PushCategoriesItem {
        return PushCategoriesItem(
            code = from.code,
            message = from.message,
            categories = mapPushCategoriesList(
                category = from.categories
            ),
            totalUnreadCount = from.totalUnreadCount
        )
    }

    /**
     * A null latest push still yields a LatestPushItem, with every field null and an empty custom
     * field list, so each category always carries one. The lambda reads mapCustomFieldsList only
     * when it is called, so the later declaration does not matter once the mapper has been
     * constructed.
     */
    private val mapLatestPush: (LatestPushData?) -> LatestPushItem = { from ->
        LatestPushItem(
            id = from?.id,
            categoryId = from?.categoryId,
            createdAt = from?.createdAt,
            pushRequestId = from?.pushRequestId,
            title = from?.title,
            body = from?.body,
            displayType = from?.displayType,
            customFields = mapCustomFieldsList(from?.customFields)
        )
    }

    /**
     * The three additional properties are copied one to one, in input order; a null input list
     * gives an empty list.
     */
    private val mapCustomFieldsList: (List<LatestPushAdditionalData>?) -> MutableList<CustomFieldsDataItem> =
        { from ->
            mutableListOf<CustomFieldsDataItem>().apply {
                from?.forEach {
                    add(
                        CustomFieldsDataItem(
                            additionalProp1 = it.additionalProp1,
                            additionalProp2 = it.additionalProp2,
                            additionalProp3 = it.additionalProp3
                        )
                    )
                }
            }
        }

    /**
     * Keeps the order of the input categories and produces one item per category; a null list
     * gives an empty result rather than null.
     */
    private fun mapPushCategoriesList(category: List<PushCategoryData>?): MutableList<PushCategoryItem> {
        return mutableListOf<PushCategoryItem>().apply {
            category?.forEach {
                add(
                    PushCategoryItem(
                        id = it.id,
                        categoryInfoId = it.categoryInfoId,
                        name = it.name,
                        iconLink = it.iconLink,
                        unreadCount = it.unreadCount,
                        onMute = it.onMute,
                        latestPush = mapLatestPush(it.latestPush)
                    )
                )
            }
        }
    }

}
