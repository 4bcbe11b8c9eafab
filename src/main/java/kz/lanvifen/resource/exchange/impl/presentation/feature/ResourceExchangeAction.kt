package kz.lanvifen.resource.exchange.impl.presentation.feature

/** What the exchange sheet's user does. */
sealed interface ResourceExchangeAction {
    data object OnCancelClicked : ResourceExchangeAction
    data object OnExchangeClicked : ResourceExchangeAction
    /** The main button of a switch of tariff (its amounts applied to the new tariff). */
    data object OnChangeToTariff : ResourceExchangeAction
    /** The slider's thumbs moved to [newValueRange]. */
    data class OnValueChanged(val newValueRange: IntRange) : ResourceExchangeAction
    data object OnErrorScreenButtonClicked : ResourceExchangeAction
    /** Agreed to switch to the account's main number. */
    data object OnMainUserAccessButtonClicked : ResourceExchangeAction
}
