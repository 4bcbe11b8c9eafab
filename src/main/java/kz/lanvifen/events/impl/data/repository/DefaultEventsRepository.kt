/*
 * Wraps the events endpoints in the domain Response type. Each method goes through call, which
 * runs the request, maps a successful body to domain data and turns an error answer into an
 * exception via errorOf. An exception thrown by the request itself also becomes a Failure, so
 * request exceptions are returned rather than thrown.
 */
package kz.lanvifen.events.impl.data.repository

import com.google.gson.Gson
import kz.lanvifen.events.impl.data.model.EventsErrorApiModel
import kz.lanvifen.events.impl.data.model.MainEventsApiModel
import kz.lanvifen.events.impl.data.model.RequestTicketApiModel
import kz.lanvifen.events.impl.data.model.TicketItemApiModel
import kz.lanvifen.events.impl.data.network.EventsNetworkDataSource
import kz.lanvifen.events.impl.domain.model.EventsRefusedException
import kz.lanvifen.events.impl.domain.model.MainEventsData
import kz.lanvifen.events.impl.domain.model.MyTicketsData
import kz.lanvifen.events.impl.domain.model.PartnerOffersData
import kz.lanvifen.events.impl.domain.model.RulesData
import kz.lanvifen.events.impl.domain.model.TicketItemData
import kz.lanvifen.events.impl.domain.model.TicketItemDetailsData
import kz.lanvifen.events.impl.domain.repository.EventsRepository
import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.api.extension.map
import kz.zalvafen.core.domain.Response

internal class DefaultEventsRepository(
    private val dataSource: EventsNetworkDataSource,
    private val apiExceptionHandler: ApiExceptionHandler,
    private val gson: Gson,
) : EventsRepository {

    override suspend fun getMainEvents(): Response<MainEventsData> =
        call({ dataSource.getMainEvents() }) { it.toData() }

    override suspend fun requestTicket(eventCode: String): Response<TicketItemData> =
        call({ dataSource.requestTicket(RequestTicketApiModel(eventCode)) }) { it.toData() }

    override suspend fun getMyTickets(): Response<List<TicketItemData>> =
        call({ dataSource.getMyTickets() }) { tickets -> tickets.map { it.toData() } }

    /**
     * Inline, so the suspending request lambda can be called from the suspend methods above.
     */
    private inline fun <T, R> call(request: () -> retrofit2.Response<T>, mapper: (T) -> R): Response<R> =
        try {
            // The success branch maps the body; the failure branch builds the error from the whole
            // response.
            request().map({ Response.Success(mapper(it)) }, { Response.Failure(errorOf(it)) })
        } catch (e: Exception) {
            Response.Failure(e)
        }

    /** A refusal the body explains (its "params"), or the plain message of the answer. */
    private fun errorOf(response: retrofit2.Response<*>): Exception {
        // Any failure to read or parse the error body gives null, which falls back to the plain
        // message.
        val params = runCatching {
            response.errorBody()?.charStream()?.use { gson.fromJson(it, EventsErrorApiModel::class.java) }?.params
        }.getOrNull()
        // A title decides the case. With one, an EventsRefusedException carries the body's texts,
        // and a missing subtitle or button becomes empty. Without one, the core handler's
        // validation message or its default is used.
        return params?.title?.let {
            EventsRefusedException(it, params.subTitle.orEmpty(), params.button.orEmpty(), params.action, params.url, params.iconUrl, params.code)
        } ?: Exception(apiExceptionHandler.getValidationErrorOrDefault(response))
    }

    /**
     * Missing offer and rule lists become empty; a missing myTickets block stays null.
     */
    private fun MainEventsApiModel.toData() = MainEventsData(
        title = title,
        subTitle = subTitle,
        imageUrl = imageUrl,
        about = about,
        partnerOffers = partnerOffers.orEmpty().map { PartnerOffersData(it.title, it.subTitle, it.button, it.action, it.code) },
        myTickets = myTickets?.let { MyTicketsData(it.iconUrl, it.title, it.action) },
        rules = rules.orEmpty().map { RulesData(it.title, it.text) },
    )

    /**
     * Unlike the page's lists, a missing details list stays null here.
     */
    private fun TicketItemApiModel.toData() = TicketItemData(
        title = title,
        subTitle = subTitle,
        endDateText = endDateText,
        details = details?.map { TicketItemDetailsData(it.title, it.subTitle, it.icon) },
        button = button,
        promoCode = promoCode,
        image = image,
        promoType = promoType,
        icon = icon,
        url = url,
        titleOnTicket = titleOnTicket,
        descriptionOnTicket = descriptionOnTicket,
    )
}
