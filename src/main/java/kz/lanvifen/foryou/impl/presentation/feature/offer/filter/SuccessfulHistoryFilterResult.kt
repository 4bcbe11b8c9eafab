/*
 * Parcelable filter-sheet result: whether an option was chosen, its type, and its title as text.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class SuccessfulHistoryFilterResult(
    val isSelected: Boolean,
    val type: String?,
    val title: String,
) : Parcelable
