/*
 * Turns autopay and card DTOs into UI models by copying each field one for one, with no filtering
 * or conversion. getCardAutoPayListUIData handles a combined response: it runs the card mapper and
 * the autopay mapper on the DTO's two lists and wraps both results in one UICardAutoPayList.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import android.content.Context
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.AutoPayDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.CardAutoPayListDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.CardDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UIAutoPay
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UICard
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UICardAutoPayList

class UIAutoPayDelegate(context: Context): UIAutoPayData {
    /**
     * Builds a new list in input order with one UIAutoPay per DTO, so an empty input gives an
     * empty list. The arguments are positional, so their order must match the UIAutoPay
     * constructor.
     */
    override fun getAutoPayUIData(autoPaysList: List<AutoPayDTO>): List<UIAutoPay> {
        val uiAutoPayList = mutableListOf<UIAutoPay>()
        autoPaysList.forEach { autoPayDTO ->
            val autoPayUI = UIAutoPay(
                autoPayDTO.amount,
                UICard(
                    autoPayDTO.card.cardMask,
                    autoPayDTO.card.createdDate,
                    autoPayDTO.card.id,
                    autoPayDTO.card.payerName,
                    autoPayDTO.card.paymentAvailable
                ),
                autoPayDTO.cardId,
                autoPayDTO.id,
                autoPayDTO.interval,
                autoPayDTO.memberMsisdn,
                autoPayDTO.msisdn,
                autoPayDTO.nextPayDate,
                autoPayDTO.own,
                autoPayDTO.startTime,
                autoPayDTO.threshold,
                autoPayDTO.subscribeId,
                autoPayDTO.type,
                autoPayDTO.title
            )
            uiAutoPayList.add(autoPayUI)
        }
        return uiAutoPayList
    }

    override fun getCardsUIData(cardList: List<CardDTO>): List<UICard> {
        val uiCardList = mutableListOf<UICard>()
        cardList.forEach { cardDTO ->
            val cardUI = UICard(
                cardDTO.cardMask,
                cardDTO.createdDate,
                cardDTO.id,
                cardDTO.payerName,
                cardDTO.paymentAvailable
            )
            uiCardList.add(cardUI)
        }
        return uiCardList
    }

    /**
     * Cards come before autopays only because of the constructor's argument order; the two
     * mappings do not depend on each other.
     */
    override fun getCardAutoPayListUIData(cardAutoPayListDTO: CardAutoPayListDTO): UICardAutoPayList {
        return UICardAutoPayList(
            getCardsUIData(cardAutoPayListDTO.cardList),
            getAutoPayUIData(cardAutoPayListDTO.autoPayList)
        )
    }
}
