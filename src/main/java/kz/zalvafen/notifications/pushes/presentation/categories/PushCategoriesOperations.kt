/*
 * A Serializable callback contract, so implementations can be put into a Bundle, with one call for
 * opening a category's items.
 */
package kz.zalvafen.notifications.pushes.presentation.categories

import java.io.Serializable
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoryItem

interface PushCategoriesOperations: Serializable {

    fun redirectToCategoryItems(item: PushCategoryItem)

}
