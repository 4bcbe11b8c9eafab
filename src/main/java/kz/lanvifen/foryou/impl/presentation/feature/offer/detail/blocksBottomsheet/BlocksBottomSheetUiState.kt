/*
 * Holds the sheet's title and HTML description; both default to String.empty.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail.blocksBottomsheet

import kz.zalvafen.core.domain.util.ext.empty

data class BlocksBottomSheetUiState(
    val title: String = String.empty,
    val description: String = String.empty
)
