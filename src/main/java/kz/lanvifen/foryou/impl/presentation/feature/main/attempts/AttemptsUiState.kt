/*
 * Remaining countdown seconds and their HH:MM:SS text, starting at zero and empty.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attempts

import kz.zalvafen.core.domain.util.ext.empty

data class AttemptsUiState(
    val timer: Int = 0,
    val formattedTime: String = String.empty
)
