/*
 * Immutable snapshot of the main tickets screen, holding the header title, the category groups and
 * the load status, which starts as Loading.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.main

import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.lanvifen.ticketon.impl.domain.model.Category

internal data class TicketonMainUiState(
    val title: String = String.empty,
    val categories: ImmutableList<List<Category>> = immutableListOf(),
    val lceState: LCEState = LCEState.Loading
)
