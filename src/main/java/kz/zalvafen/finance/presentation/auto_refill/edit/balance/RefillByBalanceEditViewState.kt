/*
 * Sole data outcome of a balance refill edit: the refill was deleted.
 */
package kz.zalvafen.finance.presentation.auto_refill.edit.balance

sealed class RefillByBalanceEditViewState {
    object RefillDeleted : RefillByBalanceEditViewState()
}
