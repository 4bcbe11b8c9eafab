/*
 * Outcomes the refill edit screen can show; only deletion success exists.
 */
package kz.zalvafen.finance.presentation.auto_refill.edit.tariff

internal sealed class RefillByTariffEditViewState {

    object RefillDeleted : RefillByTariffEditViewState()
}
