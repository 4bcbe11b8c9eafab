package kz.zalvafen.finance.presentation.payment.regular.pick.item

import kz.zalvafen.finance.presentation.model.PickItemUi

/** The choices of a drop-down field under [title]; each shows its own check. */
data class PickItemUiState(
    val title: String,
    val pickItems: List<PickItemUi> = emptyList(),
)

sealed interface PickItemAction {
    data class ItemClick(val item: PickItemUi) : PickItemAction
    data object OnCancelBtnClicked : PickItemAction
}
