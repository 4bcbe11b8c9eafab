/*
 * One-off commands to the offers history UI, each a DebounceEffect: open the filter sheet, open an
 * offer's details, or close the screen.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.history

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

sealed interface OffersHistoryEffect : DebounceEffect {

    object OpenFilterBottomSheet : OffersHistoryEffect

    class OpenDetailsPage(
        val id: Int,
        val toolbarTitle: ResourceText,
    ) : OffersHistoryEffect

    object CloseScreen : OffersHistoryEffect
}
