/*
 * Immutable screen state holding the remaining seconds and their display text.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attemptsBottomSheet

import kz.zalvafen.core.domain.util.ext.empty

data class BottomSheetUiState(
    val timer: Int = 0,
    val formattedTime: String = String.empty
)
