/*
 * Builds the page's display model from a domain Promotion, turning the nested ticket, each option
 * and each counter into their UI counterparts.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.mapper

import kz.lanvifen.promotion.impl.promotion.domain.model.Promotion
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUi
import kz.zalvafen.core.domain.formatter.Mapper

class PromotionUiMapper : Mapper<Promotion, PromotionUi>() {

    /**
     * The domain rulesUrl is exposed as url. Options and counters are mapped element by element,
     * so order and size are kept and an empty list stays empty.
     */
    override fun map(from: Promotion): PromotionUi =
        PromotionUi(
            title = from.title,
            subTitle = from.subTitle,
            bannerUrl = from.bannerUrl,
            url = from.rulesUrl,
            urlType = from.urlType,
            ticket = PromotionUi.TicketUi(
                iconUrl = from.ticket.iconUrl,
                title = from.ticket.title,
                action = from.ticket.action
            ),
            options = from.options.map { option ->
                PromotionUi.OptionUi(
                    text = option.text,
                    title = option.title,
                    subtitle = option.subtitle,
                    button = option.button,
                    action = option.action,
                    imageUrl = option.imageUrl,
                    buttonLink = option.buttonLink,
                    partnerType = option.partnerType
                )
            },
            counters = from.counters.map { counter ->
                PromotionUi.CounterUi(
                    value = counter.value,
                    description = counter.description
                )
            }
        )

}
