/*
 * Holds the sheet's title and description, both empty by default.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details.bottomsheet

import kz.zalvafen.core.domain.util.ext.empty

data class BlocksBottomSheetUiState(
    val title: String = String.empty,
    val description: String = String.empty
)
