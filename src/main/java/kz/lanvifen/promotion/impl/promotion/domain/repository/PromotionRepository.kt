/*
 * Suspending data contract for promotions and their tickets: fetch a promotion, list its tickets,
 * read one ticket or create one, with each result wrapped in Response.
 */
package kz.lanvifen.promotion.impl.promotion.domain.repository

import kz.lanvifen.promotion.impl.promotion.domain.model.Promotion
import kz.lanvifen.promotion.impl.promotion.domain.model.PromotionType
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketInformationData
import kz.zalvafen.core.domain.Response

interface PromotionRepository {
    suspend fun getPromotion(promotionType: PromotionType): Response<Promotion>

    /**
     * The promotion kind is passed here as a plain String, unlike getPromotion and createTicket,
     * which take PromotionType.
     */
    suspend fun getTickets(promotionType: String): Response<List<TicketData>>

    suspend fun getTicketById(
        ticketId: String,
        ticketType: String,
        promotionType: String,
    ): Response<TicketInformationData>

    /**
     * partnerType defaults to null, so callers without a partner can omit it.
     */
    suspend fun createTicket(
        ticketType: String,
        promotionType: PromotionType,
        partnerType: String? = null,
    ): Response<TicketInformationData>
}
