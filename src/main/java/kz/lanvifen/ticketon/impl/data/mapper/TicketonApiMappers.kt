/*
 * Turns the ticket service's DataApiModel wrappers into domain models and never returns null. A
 * missing data block becomes an empty list, or for a single order an Order with empty texts, zero
 * cost and no date. Private helpers map cities, money and orders, so the list and single forms
 * give the same results.
 */
package kz.lanvifen.ticketon.impl.data.mapper

import java.math.BigDecimal
import java.time.ZonedDateTime
import kz.lanvifen.ticketon.impl.data.model.CallCenterApiModel
import kz.lanvifen.ticketon.impl.data.model.CategoriesApiModel
import kz.lanvifen.ticketon.impl.data.model.CityApiModel
import kz.lanvifen.ticketon.impl.data.model.FaqApiModel
import kz.lanvifen.ticketon.impl.data.model.MoneyApiModel
import kz.lanvifen.ticketon.impl.data.model.OrderApiModel
import kz.lanvifen.ticketon.impl.data.model.TicketApiModel
import kz.lanvifen.ticketon.impl.domain.model.Badge
import kz.lanvifen.ticketon.impl.domain.model.CallCenter
import kz.lanvifen.ticketon.impl.domain.model.Categories
import kz.lanvifen.ticketon.impl.domain.model.Category
import kz.lanvifen.ticketon.impl.domain.model.City
import kz.lanvifen.ticketon.impl.domain.model.Currency
import kz.lanvifen.ticketon.impl.domain.model.Faq
import kz.lanvifen.ticketon.impl.domain.model.Money
import kz.lanvifen.ticketon.impl.domain.model.Order
import kz.lanvifen.ticketon.impl.domain.model.Ticket
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper

/** Absent texts become empty; a category without a route cannot be opened and is dropped. */
internal class GetCategoriesApiMapper : Mapper<DataApiModel<CategoriesApiModel>, Categories>() {
    /**
     * city is always set: without a city in the data, it becomes a City with an empty name and
     * code.
     */
    override fun map(from: DataApiModel<CategoriesApiModel>) = Categories(
        city = mapCity(from.data?.city),
        categories = from.data?.categories.orEmpty().filter { !it.routeUrl.isNullOrBlank() }.map {
            // subtitle stays nullable while the other texts become empty. routeUrl is already
            // non-blank because of the filter above.
            Category(it.title.orEmpty(), it.subtitle, it.iconUrl.orEmpty(), it.routeUrl.orEmpty(), it.code.orEmpty())
        }
    )
}

internal class GetCitiesApiMapper : Mapper<DataApiModel<List<CityApiModel>>, List<City>>() {
    /**
     * Cities keep the server's order. Unlike categories, nothing is filtered out, so an entry with
     * an empty code is kept.
     */
    override fun map(from: DataApiModel<List<CityApiModel>>) = from.data.orEmpty().map(::mapCity)
}

internal class GetFaqApiMapper : Mapper<DataApiModel<List<FaqApiModel>>, List<Faq>>() {
    override fun map(from: DataApiModel<List<FaqApiModel>>) =
        from.data.orEmpty().map { Faq(it.question.orEmpty(), it.answer.orEmpty(), it.code.orEmpty()) }
}

internal class GetOrderApiMapper : Mapper<DataApiModel<OrderApiModel>, Order>() {
    /**
     * A null data block still yields an Order of empty fields, zero cost and a null date instead
     * of an error.
     */
    override fun map(from: DataApiModel<OrderApiModel>) = mapOrder(from.data)
}

internal class GetOrdersApiMapper : Mapper<DataApiModel<List<OrderApiModel>>, List<Order>>() {
    override fun map(from: DataApiModel<List<OrderApiModel>>) = from.data.orEmpty().map(::mapOrder)
}

internal class GetTicketsApiMapper : Mapper<DataApiModel<List<TicketApiModel>>, List<Ticket>>() {
    override fun map(from: DataApiModel<List<TicketApiModel>>) = from.data.orEmpty().map {
        // Every text defaults to empty; cost goes through mapMoney, so a missing cost becomes zero
        // with Currency.UNKNOWN.
        Ticket(it.id.orEmpty(), it.row.orEmpty(), it.number.orEmpty(), it.level.orEmpty(), mapMoney(it.cost), it.code.orEmpty(), it.qr.orEmpty())
    }
}

internal class GetCallCentersApiMapper : Mapper<DataApiModel<List<CallCenterApiModel>>, List<CallCenter>>() {
    override fun map(from: DataApiModel<List<CallCenterApiModel>>) = from.data.orEmpty().map { CallCenter(it.title.orEmpty(), it.value.orEmpty()) }
}

/**
 * A missing city or missing fields become empty strings, so callers always get a City.
 */
private fun mapCity(from: CityApiModel?) = City(name = from?.name.orEmpty(), code = from?.code.orEmpty())

/**
 * The amount defaults to zero. The currency picks the entry whose name matches ignoring case, so a
 * value in lower case still matches. A missing or unmatched code, including null, gives
 * Currency.UNKNOWN.
 */
private fun mapMoney(from: MoneyApiModel?) = Money(
    amount = from?.amount ?: BigDecimal.ZERO,
    currency = Currency.entries.firstOrNull { it.name.equals(from?.currency, ignoreCase = true) } ?: Currency.UNKNOWN
)

/** An absent or unreadable show date stays null. */
private fun mapOrder(from: OrderApiModel?) = Order(
    saleId = from?.saleId.orEmpty(),
    action = from?.action.orEmpty(),
    showDate = from?.showDate?.let { runCatching { ZonedDateTime.parse(it) }.getOrNull() },
    place = from?.place.orEmpty(),
    address = from?.address.orEmpty(),
    imageUrl = from?.imageUrl.orEmpty(),
    badges = from?.badges.orEmpty().map { Badge(it.text.orEmpty(), it.bgColor.orEmpty(), it.textColor.orEmpty()) },
    cost = mapMoney(from?.cost)
)
