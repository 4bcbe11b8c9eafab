/*
 * Defines the two states an offers screen can show: fetched offer data with its mobile operator,
 * or an offer-change result.
 */
package kz.zalvafen.notifications.pushes.presentation.offers.state

import kz.zalvafen.notifications.pushes.domain.model.OfferData
import kz.zalvafen.notifications.pushes.presentation.model.OfferResultStatusDVO

sealed class OfferViewState {

    data class OfferDataFetched(val data: OfferData, val mobileOperator: String) : OfferViewState()
    data class ChangeOfferSuccess(val data: OfferResultStatusDVO) : OfferViewState()

}
