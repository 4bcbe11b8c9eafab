/*
 * Drives a screen listing push notification categories: it loads them, mutes or unmutes one,
 * deletes one and reports clicks to analytics. Each public entry point hands off to a private
 * method that starts a coroutine in viewModelScope through launchSafe. Every outcome reaches the
 * view through the single viewState LiveData. A load error becomes ViewState.Error, while mute or
 * delete errors become a Failure data state. The list position given by the caller is attached to
 * the mute or delete result so the view can update that row.
 */
package kz.zalvafen.notifications.pushes.presentation.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.notifications.pushes.domain.analytics.PushNotificationAnalytics
import kz.zalvafen.notifications.pushes.domain.model.MessageData
import kz.zalvafen.notifications.pushes.domain.model.PushNotificationParams
import kz.zalvafen.notifications.pushes.domain.repository.PushCategoryRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.presentation.custom.view.BtnClickAction
import kz.zalvafen.notifications.pushes.presentation.mappers.MessageDataToUiMapper
import kz.zalvafen.notifications.pushes.presentation.mappers.PushCategoriesUiMapper
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoryItem

/**
 * ViewModel for push notifications categories screen.
 * @param pushCategoryRepository [PushCategoryRepository]
 * @param pushCategoriesUiMapper [PushCategoriesUiMapper]
 * @param mapper [MessageDataToUiMapper]
 * @param pushNotificationDataRepository [PushNotificationDataRepository]
 * */
class PushCategoriesViewModel(
    private val pushCategoryRepository: PushCategoryRepository,
    private val pushCategoriesUiMapper: PushCategoriesUiMapper,
    private val mapper: MessageDataToUiMapper,
    private val pushNotificationDataRepository: PushNotificationDataRepository,
    private val pushNotificationAnalytics: PushNotificationAnalytics
) : ViewModel() {

    /**
     * Only this class posts to the mutable holder; the view observes it through viewState.
     * postValue may be called from any thread, but if several values are posted before the main
     * thread runs, only the last one is delivered.
     */
    private val _viewState: MutableLiveData<ViewState<PushCategoriesViewState>> =
        MutableLiveData()
    /**
     * Exposed as read-only LiveData so observers cannot push states themselves.
     */
    val viewState: LiveData<ViewState<PushCategoriesViewState>>
        get() = _viewState

    /**
     * Get push categories
     */
    fun onGetCategories() {
        onGetPushCategory()
    }

    /**
     * Mute or unmute category
     * @param categoryId [String]
     * @param position [Int]
     * @param isMute [Boolean]
     * */
    fun onMuteCategory(categoryId: String, position: Int, isMute: Boolean) {
        // The call returns at once; the result arrives later on viewState as
        // PushCategoryMutedOnSuccess or Failure.
        muteCategory(categoryId, position, isMute)
    }

    /**
     * Delete category
     * @param categoryId [String]
     * @param position [Int]
     * */
    fun onDeleteCategory(categoryId: String, position: Int) {
        deleteCategory(categoryId, position)
    }

    fun onCategoryItemClicked(categoryId: String) {
        pushNotificationAnalytics.onPushNotificationCategoryClicked(categoryId)
    }

    fun onMessageCategoryActionClick(action: BtnClickAction, isMute: Boolean) {
        pushNotificationAnalytics.onMessageCategoryActionClick(action, isMute)
    }

    /**
     * Delete category
     * @param categoryId [String]
     * @param position [Int]
     * */
    private fun deleteCategory(categoryId: String, position: Int) {
        // onFailure, not onError, is the error handler here, so a failed delete shows as a Data
        // state carrying a message rather than a ViewState.Error.
        viewModelScope.launchSafe(
            onError = ::onFailure
        ) {
            val pushNotificationParams = PushNotificationParams(id = categoryId)
            val messageData = pushCategoryRepository.deleteCategory(pushNotificationParams = pushNotificationParams)
            // The position is not sent to the repository; it only travels with the result back to
            // the view.
            onDeleteSuccess(messageData, position)
        }
    }

    /**
     * Get push categories
     * */
    private fun onGetPushCategory() {
        // Unlike mute and delete, a failed load is routed to onError and posts ViewState.Error.
        viewModelScope.launchSafe(
            onError = ::onError
        ) {
            val categories = pushCategoryRepository.getPushCategories()
            val uiEntity = pushCategoriesUiMapper.map(from = categories)
            onPushCategoriesFetchSuccess(uiEntity.categories)
            // The unread count is stored after the list state is posted, and a null total is
            // stored as 0.
            pushNotificationDataRepository.unreadPushNotificationCount = uiEntity.totalUnreadCount ?: 0
        }
    }

    /**
     * Mute or unmute category
     * @param categoryId [String]
     * @param position [Int]
     * @param isMute [Boolean]
     * */
    private fun muteCategory(
        categoryId: String,
        position: Int,
        isMute: Boolean
    ) {
        // For example, onMuteCategory("a", 3, true) sends id "a" with onMute true, and on success
        // posts PushCategoryMutedOnSuccess whose messageUi.position is 3.
        viewModelScope.launchSafe(
            onError = ::onFailure
        ) {
            // The isMute flag is sent as the onMute field exactly as given.
            val pushNotificationParams = PushNotificationParams(
                id = categoryId,
                onMute = isMute
            )
            val muted = pushCategoryRepository.muteCategory(pushNotificationParams = pushNotificationParams)
            onMuteSuccess(muted, position)
        }
    }

    /**
     * On success get push categories
     * */
    private fun onPushCategoriesFetchSuccess(listPushCategoryItem: List<PushCategoryItem>?) {
        // A null list is posted as an empty list. Otherwise toMutableList posts a new list built
        // from the mapped items.
        _viewState.postValue(
            ViewState.Data(
                PushCategoriesViewState.PushCategoriesFetchedOnSuccess(
                    listPushCategory = listPushCategoryItem?.toMutableList() ?: emptyList()
                )
            )
        )
    }

    /**
     * On success mute category
     * */
    private fun onMuteSuccess(muted: MessageData, position: Int) {
        val message = mapper.map(from = muted)
        // The mapped message is changed in place so the view knows which row the mute applied to.
        message.position = position
        _viewState.postValue(
            ViewState.Data(
                PushCategoriesViewState.PushCategoryMutedOnSuccess(
                    messageUi = message
                )
            )
        )
    }

    /**
     * On success delete category
     * */
    private fun onDeleteSuccess(deleted: MessageData, position: Int) {
        val message = mapper.map(from = deleted)
        // The same position tagging as in onMuteSuccess, here for the deleted row.
        message.position = position
        _viewState.postValue(
            ViewState.Data(
                PushCategoriesViewState.PushCategoryDeletedOnSuccess(
                    messageUi = message
                )
            )
        )
    }

    /**
     * Emit error
     * */
    private fun onError(throwable: Throwable) {
        _viewState.postValue(ViewState.Error(error = throwable))
    }

    /**
     * Emit failure
     * */
    private fun onFailure(throwable: Throwable) {
        _viewState.postValue(
            ViewState.Data(
                PushCategoriesViewState.Failure(messageData = MessageData(message = throwable.message.orEmpty()))
            )
        )
    }
}
