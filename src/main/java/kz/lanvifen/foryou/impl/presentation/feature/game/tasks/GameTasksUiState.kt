/*
 * Immutable screen state for the game tasks view. With its defaults of empty text, zero progress,
 * empty lists and LCEState.Loading, a fresh instance shows the loading state before any data
 * arrives.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.tasks

import androidx.compose.runtime.Immutable
import kz.zalvafen.core.domain.util.ext.empty
import kz.lanvifen.foryou.impl.domain.model.TargetAction
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.widget.lce.LCEState

@Immutable
data class GameTasksUiState(
    val toolbarTitle: String = String.empty,
    val targetTitle: String = String.empty,
    val description: String = String.empty,
    val currentProgress: Int = 0,
    val taskCount: Int = 0,
    val isProgressVisible: Boolean = true,
    val targetActions: ImmutableList<TargetAction> = immutableListOf(),
    val shimmerList: ImmutableList<androidx.compose.ui.unit.Dp> = immutableListOf(),
    val lceState: LCEState = LCEState.Loading,
)
