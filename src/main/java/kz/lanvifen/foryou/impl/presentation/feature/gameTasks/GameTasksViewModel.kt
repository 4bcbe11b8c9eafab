/*
 * Drives the game tasks screen. It loads target actions from the repository when created and on
 * pull-to-refresh, and maps each response into a fresh GameTasksUiState. It turns close clicks and
 * load failures into one-off effects. State and effects live in the delegated
 * DefaultScreenController, reached through setState, setEffect and uiState.
 */
package kz.lanvifen.foryou.impl.presentation.feature.gameTasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.foryou.impl.domain.model.ActionType
import kz.lanvifen.foryou.impl.domain.repository.ForYouRepository
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

internal class GameTasksViewModel(
    private val forYouRepository: ForYouRepository,
    private val gameTasksLauncher: GameTasksLauncher,
) : ViewModel(),
    ScreenController<GameTasksAction, GameTasksUiState, GameTasksEffect> by DefaultScreenController(GameTasksUiState()) {

    /**
     * Loading starts as soon as the view model is created, so the screen needs no action to get
     * its first data.
     */
    init {
        getTargetActions()
    }

    override fun action(action: GameTasksAction) {
        when (action) {
            GameTasksAction.OnCloseClicked -> closeScreen()
            // Pull-to-refresh reruns the same full load as the initial one, and a success replaces
            // every field of the state.
            GameTasksAction.OnPullToRefresh -> getTargetActions()
            is GameTasksAction.OnItemActionClicked -> handleItemAction(action.actionType)
        }
    }

    private fun closeScreen() {
        viewModelScope.launchSafe {
            setEffect(GameTasksEffect.CloseScreen)
        }
    }

    private fun getTargetActions() {
        // Refreshing is flagged before the request starts so the indicator shows at once; the load
        // clears it whether it succeeds or fails.
        setState(uiState.value.copy(isRefreshing = true))

        // On failure only the refresh flag is reset, so any previously loaded titles and list stay
        // shown while the error screen effect is sent.
        viewModelScope.launchSafe(
            onError = { error ->
                setState(uiState.value.copy(isRefreshing = false))
                setEffect(GameTasksEffect.OpenErrorScreen(error))
            }
        ) {
            // The launcher's isInfo result is both passed to the repository and used below as the
            // progress visibility flag.
            forYouRepository
                .getTargetActions(gameTasksLauncher.isInfo())
                .run {
                    GameTasksUiState(
                        toolbarTitle = mainTitle,
                        targetTitle = targetTitle,
                        description = description,
                        currentProgress = completedCount,
                        taskCount = taskCount,
                        isProgressVisible = gameTasksLauncher.isInfo(),
                        targetActions = immutableListOf(targetActions),
                        isRefreshing = false,
                    )
                }
                .also { newState -> setState(newState) }
        }
    }

    private fun handleItemAction(actionType: ActionType) {
        TODO("implement when backed will be ready")
    }
}
