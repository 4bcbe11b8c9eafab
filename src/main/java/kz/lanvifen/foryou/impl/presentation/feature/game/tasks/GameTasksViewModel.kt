/*
 * Drives a screen that lists gamification tasks. It loads target actions from the repository,
 * turns them into UI state, sends analytics, and routes user actions to navigation effects or to
 * push registration. State and effects are handled by a delegated DefaultScreenController, which
 * starts from a default GameTasksUiState. Loading begins as soon as the view model is created.
 * Enabling pushes resolves an FCM token, registers the device, and then reloads the tasks so their
 * completion flags are fresh.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.tasks

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kz.lanvifen.foryou.api.domain.analytics.GamificationAnalytics
import kz.lanvifen.foryou.impl.domain.model.ActionType
import kz.lanvifen.foryou.impl.domain.model.TargetAction
import kz.lanvifen.foryou.impl.domain.repository.ForYouRepository
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.result.api.presentation.feature.error.ErrorRefresh
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely
import kz.zalvafen.notifications.pushes.domain.model.MessagingServiceTypes
import kz.zalvafen.notifications.pushes.domain.model.PushDeviceParams
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDeviceRepository

internal class GameTasksViewModel(
    private val forYouRepository: ForYouRepository,
    private val gameTasksLauncher: GameTasksLauncher,
    private val pushNotificationDataRepository: PushNotificationDataRepository,
    private val pushNotificationDeviceRepository: PushNotificationDeviceRepository,
    private val firebaseMessaging: FirebaseMessaging,
    private val gamificationAnalytics: GamificationAnalytics,
) : ViewModel(), ScreenController<GameTasksAction, GameTasksUiState, GameTasksEffect> by DefaultScreenController(
    initialState = GameTasksUiState()
) {

    /**
     * The Loading state with shimmers is set synchronously here, so it is the first state the
     * screen observes.
     */
    init {
        getTargetActions()
    }

    override fun action(action: GameTasksAction) {
        when (action) {
            GameTasksAction.OnCloseClicked -> closeScreen()
            GameTasksAction.OnPullToRefresh -> getTargetActions()
            is GameTasksAction.OnItemActionClicked -> handleItemAction(actionType = action.actionType)
            // Registration may run later than this call, because a missing token is fetched
            // asynchronously from Firebase.
            GameTasksAction.OnPushEnabled -> initFirebaseMessagingToken { token -> registerDevice(token) }
            is GameTasksAction.OnNavigationResult -> {
                // Only the ErrorRefresh result reloads the tasks; any other navigation result is
                // ignored.
                if (action.result == ErrorRefresh) {
                    getTargetActions()
                }
            }
        }
    }

    private fun closeScreen() {
        viewModelScope.launchSafe(
            functionBlock = { setEffect(GameTasksEffect.CloseScreen) }
        )
    }

    fun getTargetActions() {
        // Shows shimmer placeholders while loading. On failure loading stops and the error screen
        // opens.
        setState(uiState.value.copy(lceState = LCEState.Loading, shimmerList = getShimmerList()))

        // On success the state is rebuilt from a new GameTasksUiState instead of being copied, so
        // fields not set here, such as shimmerList, go back to their defaults. The launcher's
        // isInfo flag both selects what the repository returns and decides whether progress is
        // shown.
        viewModelScope.launchSafe(
            onError = { exception ->
                setState(uiState.value.copy(lceState = LCEState.Content))
                setEffect(GameTasksEffect.OpenErrorScreen(exception))
            },
            functionBlock = {
                val targetActionsPair = forYouRepository.getTargetActions(gameTasksLauncher.isInfo)
                val targetActions = targetActionsPair.targetActions

                gamificationAnalytics.onStatusTargetActionsViewClicked(
                    targetActionsMap = getTargetActionsTitleMap(targetActionsPair.targetActions))

                setState(
                    GameTasksUiState(
                        toolbarTitle = targetActionsPair.mainTitle,
                        description = targetActionsPair.description,
                        targetTitle = targetActionsPair.targetTitle,
                        currentProgress = targetActionsPair.completedCount,
                        taskCount = targetActionsPair.taskCount,
                        isProgressVisible = gameTasksLauncher.isInfo,
                        targetActions = ImmutableList(targetActions),
                        lceState = LCEState.Content,
                    )
                )
            }
        )
    }

    private fun handleItemAction(actionType: ActionType) {
        when (actionType) {
            ActionType.IIN -> setEffectSafely(GameTasksEffect.OpenIinValidationScreen)
            ActionType.OFFERS -> {
                // Both analytics events get the same map, built from the tasks currently in state.
                // If the list has not loaded yet, that map is empty.
                gamificationAnalytics.onWantTryMoreClick(getTargetActionsLinkMap(uiState.value.targetActions))
                gamificationAnalytics.onWinCarMoreClick(getTargetActionsLinkMap(uiState.value.targetActions))
                setEffectSafely(GameTasksEffect.OpenPersonalOffers)
            }
            ActionType.NOTIFICATIONS -> setEffectSafely(GameTasksEffect.RequestNotifications)
            else -> Unit
        }
    }

    /**
     * When a token is cached, the callback runs at once on the caller's thread. Otherwise it runs
     * from Firebase's completion listener. If the fetch fails, the stored token is cleared and the
     * callback is never called, so no registration happens.
     */
    private fun initFirebaseMessagingToken(onTokenReceived: (token: String) -> Unit) {
        if (pushNotificationDataRepository.isFcmTokenEmpty()) {
            firebaseMessaging.token.addOnCompleteListener { task ->
                if (task.isSuccessful.not()) {
                    pushNotificationDataRepository.clearFcmToken()
                    return@addOnCompleteListener
                }
                // A null result is stored and passed on as an empty string.
                pushNotificationDataRepository.fcmToken = task.result ?: ""
                onTokenReceived(task.result ?: "")
            }
        } else {
            onTokenReceived(pushNotificationDataRepository.fcmToken)
        }
    }

    /**
     * On error the stored token is cleared. The device id is saved only when the response contains
     * a device, and the task list reloads either way after a successful call.
     */
    private fun registerDevice(token: String) {
        viewModelScope.launchSafe(
            onError = { pushNotificationDataRepository.clearFcmToken() },
            functionBlock = {
                val params = PushDeviceParams(
                    token,
                    MessagingServiceTypes.ANDROID,
                    null,
                )
                val response = pushNotificationDeviceRepository.registerDeviceToPushNotification(params)
                response.device?.let {
                    pushNotificationDataRepository.pushDeviceId = it.id.toString()
                }
                getTargetActions()
            }
        )
    }

    /**
     * Keys are lowercased action type names, or an empty string when the action or its type is
     * null. Duplicate keys keep the last value: tasks of type IIN marked false and then true give
     * {"iin": true}.
     */
    private fun getTargetActionsLinkMap(targetActions: List<TargetAction>): Map<String, Boolean> {
        return buildMap {
           targetActions.forEach { targetAction ->
               put(
                   key = targetAction.action?.actionType?.name?.lowercase() ?: "",
                   value = targetAction.isCompleted
               )
           }
        }
    }

    /**
     * Tasks that share a title collapse into one entry, and the later task's isCompleted value
     * wins.
     */
    private fun getTargetActionsTitleMap(targetActions: List<TargetAction>): Map<String, Boolean> {
        return buildMap {
            targetActions.forEach { targetAction ->
                put(
                    key = targetAction.title,
                    value = targetAction.isCompleted
                )
            }
        }
    }

    /**
     * Sets the sizes of the six shimmer placeholders shown while loading, in list order: one 48dp,
     * one 140dp, then four 108dp.
     */
    private fun getShimmerList(): ImmutableList<Dp> {
        return immutableListOf(
            48.dp,
            140.dp,
            108.dp,
            108.dp,
            108.dp,
            108.dp,
        )
    }

}
