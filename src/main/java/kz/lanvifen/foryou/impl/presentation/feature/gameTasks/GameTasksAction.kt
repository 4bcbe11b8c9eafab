/*
 * Defines the three inputs the game tasks screen accepts: pull-to-refresh, close, and an item
 * action carrying its ActionType.
 */
package kz.lanvifen.foryou.impl.presentation.feature.gameTasks

import kz.lanvifen.foryou.impl.domain.model.ActionType

sealed interface GameTasksAction {
    object OnPullToRefresh : GameTasksAction
    object OnCloseClicked : GameTasksAction
    class OnItemActionClicked(val actionType: ActionType) : GameTasksAction
}
