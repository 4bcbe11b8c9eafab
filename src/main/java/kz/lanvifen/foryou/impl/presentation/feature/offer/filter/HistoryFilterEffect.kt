/*
 * One-shot effect for a filter item click, carrying its selection state, optional type and
 * optional title resource that a Context resolves to text.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.filter

import android.content.Context
import androidx.annotation.StringRes
import kz.zalvafen.core.domain.util.ext.empty

internal sealed interface HistoryFilterEffect {

    class OnFilterItemActionClick(
        val isSelected: Boolean,
        val type: String?,
        @StringRes val titleRes: Int?,
    ) : HistoryFilterEffect {
        fun getTitleText(context: Context): String {
            // A null titleRes falls back to String.empty instead of calling getString.
            return titleRes?.let(context::getString) ?: String.empty
        }
    }
}
