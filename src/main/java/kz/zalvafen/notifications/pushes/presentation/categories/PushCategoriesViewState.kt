package kz.zalvafen.notifications.pushes.presentation.categories

import kz.zalvafen.notifications.pushes.domain.model.MessageData
import kz.zalvafen.notifications.pushes.presentation.model.MessageUi
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoryItem

/**
 * Sealed class representing push categories viewstates.
 * */
sealed class PushCategoriesViewState {

    /**
     * Push notification categories fetched successfully.
     * @param listPushCategory - listPushCategoryItem
     * */
    data class PushCategoriesFetchedOnSuccess(val listPushCategory: List<PushCategoryItem>) :
        PushCategoriesViewState()

    /**
     * Push notification category muted successfully.
     * @param messageUi - messageUi
     * */
    data class PushCategoryMutedOnSuccess(val messageUi: MessageUi) : PushCategoriesViewState()

    /**
     * Push notification category deleted successfully.
     * @param messageUi - messageUi
     * */
    data class PushCategoryDeletedOnSuccess(val messageUi: MessageUi) : PushCategoriesViewState()

    /**
     * Push Category failed.
     * @param messageData - messageData
     * */
    data class Failure(val messageData: MessageData) : PushCategoriesViewState()
}
