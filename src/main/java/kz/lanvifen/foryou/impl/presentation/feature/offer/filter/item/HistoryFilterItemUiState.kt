/*
 * One filter option row: its type key, string-resource title and selection flag.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.filter.item

import androidx.annotation.StringRes

data class HistoryFilterItemUiState(
    val type: String?,
    @StringRes
    val titleRes: Int,
    val selected: Boolean,
)
