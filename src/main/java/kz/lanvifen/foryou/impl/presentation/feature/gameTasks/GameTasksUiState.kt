/*
 * Holds everything the game tasks screen shows: titles, description, progress counts, target
 * actions and the refresh flag. The defaults describe an empty screen before the first load.
 */
package kz.lanvifen.foryou.impl.presentation.feature.gameTasks

import kz.lanvifen.foryou.impl.domain.model.TargetAction
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf

data class GameTasksUiState(
    val toolbarTitle: String = String.empty,
    val targetTitle: String = String.empty,
    val description: String = String.empty,
    val currentProgress: Int = 0,
    val taskCount: Int = 0,
    val isProgressVisible: Boolean = true,
    val targetActions: ImmutableList<TargetAction> = immutableListOf(),
    val isRefreshing: Boolean = false,
)
