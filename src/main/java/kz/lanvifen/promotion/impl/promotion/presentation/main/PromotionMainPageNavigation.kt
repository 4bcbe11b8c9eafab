/*
 * Closed set of destinations the promotion main page can lead to, each carrying the data its
 * target screen needs. A `when` over this sealed type must cover all four cases.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.main

import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType
import kz.lanvifen.promotion.impl.promotion.presentation.model.ErrorUiModel
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUIType
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine.MyTicketsLauncher

sealed class PromotionMainPageNavigation {

    /**
     * A plain class rather than a data class, so two instances holding the same launcher are not
     * equal and have no generated copy or toString.
     */
    class NavigationToMyTicketsPage(val launcher: MyTicketsLauncher) : PromotionMainPageNavigation()

    data class NavigationToErrorDialog(
        val errorUiModel: ErrorUiModel,
        val promotionUIType: PromotionUIType,
    ) : PromotionMainPageNavigation()

    /**
     * The promotion type travels here as a raw String, not as a PromotionUIType like the
     * error-dialog case.
     */
    data class NavigationToTicketInformationPage(
        val ticketData: TicketData,
        val promotionType: String,
    ) : PromotionMainPageNavigation()

    data class NavigationToDetailsPage(
        val url: String,
        val urlType: UrlType,
    ) : PromotionMainPageNavigation()

}
