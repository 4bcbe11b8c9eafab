/*
 * Lists the inputs the game tasks screen can report; only item clicks and navigation results carry
 * data, the rest are singletons.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.tasks

import kz.lanvifen.foryou.impl.domain.model.ActionType

sealed interface GameTasksAction {
    class OnItemActionClicked(val actionType: ActionType) : GameTasksAction

    object OnCloseClicked : GameTasksAction

    class OnNavigationResult(
        val result: Any
    ) : GameTasksAction

    object OnPullToRefresh : GameTasksAction

    object OnPushEnabled : GameTasksAction
}
