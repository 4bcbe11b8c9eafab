/*
 * Defines how autopay and card DTOs from the data layer become UI models. Autopays and cards are
 * mapped list to list, and a combined card-and-autopay DTO becomes a single UI object. The
 * combined method can be built from the two list mappers.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.AutoPayDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.CardAutoPayListDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.CardDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UIAutoPay
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UICard
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UICardAutoPayList

interface UIAutoPayData {
    fun getAutoPayUIData(autoPaysList: List<AutoPayDTO>) : List<UIAutoPay>
    fun getCardsUIData(cardList: List<CardDTO>) : List<UICard>
    fun getCardAutoPayListUIData(cardAutoPayListDTO: CardAutoPayListDTO) : UICardAutoPayList
}
