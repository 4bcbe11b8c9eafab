/*
 * Declares suspending calls that fetch the push categories and delete or mute one category. The
 * delete and mute calls take the same parameter type and both return a message result.
 */
package kz.zalvafen.notifications.pushes.domain.repository

import kz.zalvafen.notifications.pushes.domain.model.MessageData
import kz.zalvafen.notifications.pushes.domain.model.PushCategoriesData
import kz.zalvafen.notifications.pushes.domain.model.PushNotificationParams

interface PushCategoryRepository {
    suspend fun getPushCategories(): PushCategoriesData
    suspend fun deleteCategory(pushNotificationParams: PushNotificationParams): MessageData
    suspend fun muteCategory(pushNotificationParams: PushNotificationParams): MessageData
}
