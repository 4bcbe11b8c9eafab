package kz.lanvifen.foryou.impl.presentation.feature.offer.history

import androidx.compose.ui.unit.Dp
import kz.lanvifen.foryou.impl.domain.model.offer.history.OffersEmptyHistoryBlock
import kz.lanvifen.foryou.impl.domain.model.offer.history.OffersHistoryBlock
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.widget.lce.LCEState

/**
 * Starts in Loading with empty lists, so the screen shows loading until the first request
 * finishes.
 */
data class OffersHistoryUiState(
    val histories: ImmutableList<OffersHistoryBlock> = immutableListOf(),
    val defaultHistories: OffersEmptyHistoryBlock? = null,
    val title: String = String.empty(),
    val lceState: LCEState = LCEState.Loading,
    val shimmerList: ImmutableList<Dp> = immutableListOf(),
)
