package kz.zalvafen.finance.presentation.autorefill.create.tariff

import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * Defaults give the first frame: content shown, loader hidden, button disabled, texts empty.
 * tariffItems accepts elements of any type. [title] shows the balance, [cardLabel] the card chosen.
 */
data class RefillByTariffUiState(
    val lceState: LCEState = LCEState.Content,
    val isLoading: Boolean = false,
    val title: ResourceText = ResourceText.String(String.empty),
    val cardLabel: String = String.empty,
    val tariffItems: ImmutableList<Any> = immutableListOf(),
    val isButtonEnabled: Boolean = false,
)
