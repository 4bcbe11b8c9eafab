/*
 * Drives a paged list of push messages for one category. Each load asks the repository for the
 * next page of PAGING_ITEM_SIZE items, maps it to UI content and publishes the whole accumulated
 * list again with day separators inserted. Results, category header data and errors all go out
 * through one shared flow of ViewState values. The page counter, the accumulated list and the
 * last-page content are mutable state shared by the load and delete coroutines. The category must
 * be set through onViewCreated or onLaunch before the first load.
 */
package kz.zalvafen.notifications.pushes.presentation.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.notifications.pushes.domain.analytics.PushNotificationAnalytics
import kz.zalvafen.notifications.pushes.domain.model.PageData
import kz.zalvafen.notifications.pushes.domain.model.PushDeleteNotificationsParams
import kz.zalvafen.notifications.pushes.domain.model.PushMessageParams
import kz.zalvafen.notifications.pushes.domain.repository.PushMessagesRepository
import kz.zalvafen.notifications.pushes.presentation.mappers.PushMessagesContentDataToUiMapper
import kz.zalvafen.notifications.pushes.presentation.messages.router.Action
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoryItem
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi.ContentModel
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi.SeparatorModel
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUiContent

/**
 * Page size sent with every request.
 */
private const val PAGING_ITEM_SIZE = 10

class PushMessagesViewModel(
    private val pushMessagesRepository: PushMessagesRepository,
    private val mapper: PushMessagesContentDataToUiMapper,
    private val pushNotificationAnalytics: PushNotificationAnalytics,
) : ViewModel() {

    /**
     * Created with no replay, so values emitted while nothing is collecting are dropped and a late
     * collector sees only later states.
     */
    private val _viewState = MutableSharedFlow<ViewState<PushMessagesViewState>>()
    val viewState: Flow<ViewState<PushMessagesViewState>> = _viewState.asSharedFlow()
    /**
     * Messages and separators accumulated across pages. Each successful page rebuilds it, and each
     * delete trims it. This same instance is handed out in every UpdateMessagesList, so collectors
     * see later changes to it.
     */
    private val currentMessagesList = mutableListOf<PushMessagesUi>()
    /**
     * Used only when categoryItem or its id is null.
     */
    private var categoryId = 0
    /**
     * Zero-based page index sent as a string. It advances only after a page has been mapped.
     */
    private var page = 0
    /**
     * The most recently mapped page; its last flag stops any further requests.
     */
    private var currentMessageContent: PushMessagesUiContent? = null
    private var isLoading = false
    private var categoryItem: PushCategoryItem? = null

    /**
     * A null category emits an error but is still stored, so later loads fall back to categoryId.
     */
    fun onViewCreated(categoryItem: PushCategoryItem?) {
        this.categoryItem = categoryItem
        if (categoryItem == null) viewModelScope.launch { onError(Throwable("Category not initialized.")) }
    }

    fun onLaunch(id: String) {
        // Throws NumberFormatException if id is not an integer string.
        categoryId = id.toInt()
    }

    /**
     * Returns false until a page has loaded, because the content is still null.
     */
    fun onHasLoadedAllItems(): Boolean {
        return currentMessageContent?.last == true
    }

    /**
     * Starts a load and returns isLoading. The flag is only reset to false when a load finds the
     * last page already reached, so after the first request it stays true until then.
     */
    fun onLoading(): Boolean {
        viewModelScope.launch {
            loadMessagesList()
        }
        return isLoading
    }

    fun onLoadMessagesList() = loadMessagesList()

    fun onDeletePushes(ids: List<Int>) = deletePushes(ids)

    fun onLinkButtonClicked(type: String) {
        pushNotificationAnalytics.onPushMessageButtonClicked(type)
    }

    fun onMessagesActionClick(action: Action) {
        pushNotificationAnalytics.onMessagesActionClick(action)
    }

    private fun loadMessagesList() {
        viewModelScope.launchSafe(
            onError = { onError(it) },
        ) {
            // Passes the previous page so that no request is sent once a page marked last has been
            // received.
            fetchMessagesList(currentMessageContent) {
                onSuccess(
                    pushMessagesRepository.loadMessagesList(
                        PushMessageParams(
                            categoryItem?.id ?: categoryId,
                            page.toString(),
                            PAGING_ITEM_SIZE
                        )
                    )
                )
            }
        }
    }

    private suspend fun fetchMessagesList(
        content: PushMessagesUiContent?,
        block: suspend () -> Unit
    ) {
        // A request goes out only when nothing has loaded yet or the previous page is explicitly
        // not last. Any other last value, including null, emits NotToUpdate instead.
        if (content == null || content.last == false) {
            isLoading = true
            block()
        } else {
            isLoading = false
            _viewState.emit(ViewState.Data(PushMessagesViewState.NotToUpdate))
        }
    }

    private suspend fun onSuccess(content: PageData) {
        // The category header is emitted again with every page, built from the newest page's name
        // and icon; missing values become empty strings.
        currentMessageContent = mapper.map(content)
        onCategoryAttachedSuccess(
            PushCategoryItem(
                name = currentMessageContent?.categoryName.orEmpty(),
                iconLink = currentMessageContent?.categoryIconLink.orEmpty()
            )
        )
        filterMessagesList(currentMessageContent?.content.orEmpty())

        // Advances even when the page held no messages.
        page++
    }

    /**
     * An empty page emits NotToUpdate and leaves the current list untouched.
     */
    private suspend fun filterMessagesList(list: List<PushMessagesUi>) {
        if (list.isEmpty()) {
            _viewState.emit(ViewState.Data(PushMessagesViewState.NotToUpdate))
        } else {
            // Old separators are dropped, the kept messages are followed by the new page, and
            // separators are then added again from scratch. The cast throws ClassCastException if
            // the mapper returns any non-ContentModel item.
            val messagesList =
                currentMessagesList.filterIsInstance<ContentModel>().toMutableList()
                    .also { it.addAll(list.map { item -> item as ContentModel }) }
            currentMessagesList.clear()
            separateList(messagesList)
        }
    }

    // Adds a separator after the last message of each day
    private suspend fun separateList(messagesList: List<ContentModel>) {
        // Compares each message with the next one and adds a separator whenever the day changes.
        // For days A, A, B the result is A1, A2, separator, B, separator. The last message always
        // gets its own separator. Each separator carries the createdAt of the message just before
        // it. This needs a non-empty list, which filterMessagesList guarantees.
        for (i in 0 until (messagesList.size - 1)) {
            if (messagesList[i].createdDay == messagesList[i + 1].createdDay) {
                currentMessagesList.add(messagesList[i])
            } else {
                currentMessagesList.apply {
                    add(messagesList[i])
                    add(SeparatorModel(messagesList[i].createdAt))
                }
            }
        }
        currentMessagesList.apply {
            add(messagesList.last())
            add(SeparatorModel(messagesList.last().createdAt))
        }
        _viewState.emit(ViewState.Data(PushMessagesViewState.UpdateMessagesList(currentMessagesList)))
    }

    private fun deletePushes(ids: List<Int>) {
        viewModelScope.launchSafe(
            onError = { throwable -> onError(throwable) }
        ) {
            // The local list changes only after the repository call returns, so a failed delete
            // leaves it as it was.
            pushMessagesRepository.deleteMessages(PushDeleteNotificationsParams(ids))
            onDeleteSuccess(ids)
        }
    }

    private suspend fun onDeleteSuccess(ids: List<Int>) {
        // Removes messages by id but keeps separators, so a day whose messages were all deleted
        // still shows its separator.
        ids.forEach { id ->
            currentMessagesList.removeAll { item -> item is ContentModel && item.id == id }
        }
        _viewState.emit(ViewState.Data(PushMessagesViewState.UpdateMessagesList(currentMessagesList)))
    }


    private suspend fun onCategoryAttachedSuccess(categoryItem: PushCategoryItem) {
        _viewState.emit(
            ViewState.Data(
                PushMessagesViewState.PushCategoryCreatedOnSuccess(categoryItem)
            )
        )
    }

    /**
     * Errors from loading, deleting and a missing category all arrive here as ViewState.Error.
     */
    private suspend fun onError(throwable: Throwable) {
        _viewState.emit(ViewState.Error(throwable))
    }
}
