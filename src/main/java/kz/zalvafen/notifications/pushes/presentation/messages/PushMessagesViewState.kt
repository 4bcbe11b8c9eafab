/*
 * Lists the states the push messages screen receives inside ViewState.Data. They are: no change, a
 * category header built from the newest page, or the full list of messages and separators to show.
 */
package kz.zalvafen.notifications.pushes.presentation.messages

import kz.zalvafen.notifications.pushes.presentation.model.PushCategoryItem
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi


sealed class PushMessagesViewState {

    object NotToUpdate : PushMessagesViewState()

    data class PushCategoryCreatedOnSuccess(val pushCategoryItem: PushCategoryItem) :
        PushMessagesViewState()

    data class UpdateMessagesList(
        val list: List<PushMessagesUi>
    ) : PushMessagesViewState()
}
