/*
 * Defines every state the resource exchange screen can be handed: whether the bonus balance is
 * enough, the recipient-number check result, fetched exchange data, and two navigation signals.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange

import kz.lanvifen.lifestyle.impl.domain.model.ExchangeData

sealed class ResourceExchangeViewState {
    data class EnoughBonus(val balance: Int) : ResourceExchangeViewState()
    data class NotEnoughBonus(val balance: Int) : ResourceExchangeViewState()
    data class OnCheckRecipientNumberSuccess(val isButtonClickable: Boolean) : ResourceExchangeViewState()
    data class OnDataFetchedSuccess(val data: ExchangeData) : ResourceExchangeViewState()
    /**
     * These objects carry no data, so each is one shared instance and matches by identity.
     */
    object OpenBottomSheetDialog : ResourceExchangeViewState()
    object OpenExchangeResultPage : ResourceExchangeViewState()
}
