/*
 * Maps the promotion API response into a domain Promotion by flattening its nested promotion
 * object: scalar fields are copied, the ticket becomes a Promotion.Ticket, and each option and
 * counter entry maps one to one.
 */
package kz.lanvifen.promotion.impl.promotion.data.mapper

import kz.lanvifen.promotion.impl.promotion.data.model.PromotionDataApiResponse
import kz.lanvifen.promotion.impl.promotion.domain.model.Promotion
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType
import kz.zalvafen.core.domain.formatter.Mapper

class PromotionMapper : Mapper<PromotionDataApiResponse, Promotion>() {

    override fun map(from: PromotionDataApiResponse): Promotion {
        // Every value is read through from.promotion; empty options or counters lists give empty
        // lists, and map keeps their order.
        return Promotion(
            title = from.promotion.title,
            subTitle = from.promotion.subTitle,
            bannerUrl = from.promotion.bannerUrl,
            rulesUrl = from.promotion.rules,
            urlType = getUrlType(from),
            ticket = Promotion.Ticket(
                iconUrl = from.promotion.ticket.iconUrl,
                title = from.promotion.ticket.title,
                action = from.promotion.ticket.action
            ),
            options = from.promotion.options.map { response ->
                Promotion.Option(
                    text = response.text,
                    title = response.title,
                    subtitle = response.subtitle,
                    button = response.button,
                    action = response.action,
                    buttonLink = response.buttonLink,
                    imageUrl = response.imageUrl,
                    partnerType = response.partnerType
                )
            },
            counters = from.promotion.counters.map { response ->
                Promotion.Counter(
                    value = response.value,
                    description = response.description
                )
            }
        )
    }

    private fun getUrlType(from: PromotionDataApiResponse): UrlType {
        // The rules text itself decides the type: a value starting with "https" gives WEB_URL and
        // anything else, blank included, gives HTML_TEXT, so rulesUrl may hold markup rather than
        // an address.
        val isHttp = from.promotion.rules.contains(Regex("^https"))
        return when {
            isHttp -> UrlType.WEB_URL
            else -> UrlType.HTML_TEXT
        }
    }
}
