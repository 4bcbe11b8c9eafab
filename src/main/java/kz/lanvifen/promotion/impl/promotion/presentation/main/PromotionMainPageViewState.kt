/*
 * Models the main promotion page as one of three states: a promotion ready to show, a newly
 * created ticket, or a failed ticket creation carrying its error.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.main

import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.presentation.model.ErrorUiModel
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUi

sealed class PromotionMainPageViewState {

    data class PromotionReady(val promotion: PromotionUi): PromotionMainPageViewState()
    data class NewTicketCreationSucceed(val ticketData: TicketData): PromotionMainPageViewState()
    data class TicketCreationFailed(val errorUiModel: ErrorUiModel): PromotionMainPageViewState()

}
