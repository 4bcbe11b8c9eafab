/*
 * Loads ticketing data from a network data source and turns each response into domain models
 * through a matching mapper, while a local data source holds the selected city. Category loading
 * joins the two: it sends the stored city's code, then stores the city that the mapped categories
 * report. getDefaultCityName and isCityClarificationShowed both depend on that stored city. Paged
 * order and ticket requests turn a page number into a limit and an offset.
 */
package kz.lanvifen.ticketon.impl.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kz.lanvifen.ticketon.impl.data.CityExceptionHandler
import kz.lanvifen.ticketon.impl.data.local.TicketonLocalDataSource
import kz.lanvifen.ticketon.impl.data.mapper.GetCallCentersApiMapper
import kz.lanvifen.ticketon.impl.data.mapper.GetCategoriesApiMapper
import kz.lanvifen.ticketon.impl.data.mapper.GetCitiesApiMapper
import kz.lanvifen.ticketon.impl.data.mapper.GetFaqApiMapper
import kz.lanvifen.ticketon.impl.data.mapper.GetOrderApiMapper
import kz.lanvifen.ticketon.impl.data.mapper.GetOrdersApiMapper
import kz.lanvifen.ticketon.impl.data.mapper.GetTicketsApiMapper
import kz.lanvifen.ticketon.impl.data.network.TicketonNetworkDataSource
import kz.lanvifen.ticketon.impl.domain.model.CallCenter
import kz.lanvifen.ticketon.impl.domain.model.Categories
import kz.lanvifen.ticketon.impl.domain.model.City
import kz.lanvifen.ticketon.impl.domain.model.Faq
import kz.lanvifen.ticketon.impl.domain.model.Order
import kz.lanvifen.ticketon.impl.domain.model.Ticket
import kz.lanvifen.ticketon.impl.domain.repository.TicketonRepository

internal class DefaultTicketonRepository(
    private val ticketonNetworkDataSource: TicketonNetworkDataSource,
    private val getCategoriesApiMapper: GetCategoriesApiMapper,
    private val ticketonLocalDataSource: TicketonLocalDataSource,
    private val getCitiesApiMapper: GetCitiesApiMapper,
    private val getFaqApiMapper: GetFaqApiMapper,
    private val getOrdersApiMapper: GetOrdersApiMapper,
    private val getTicketsApiMapper: GetTicketsApiMapper,
    private val getOrderApiMapper: GetOrderApiMapper,
    private val getCallCentersApiMapper: GetCallCentersApiMapper,
    private val cityExceptionHandler: CityExceptionHandler
) : TicketonRepository {

    /**
     * Runs on the Default dispatcher. A failure in reading the city, the network call, mapping or
     * saving is passed to cityExceptionHandler, and its result is rethrown, so callers only ever
     * see the mapped exception.
     */
    override suspend fun getCategories(): Categories = withContext(Dispatchers.Default) {
        try {
            val city = getSelectedCity()
            // With no stored city, a null code is sent, and the server's chosen city comes back in
            // categories.city.
            val categoriesApiModel = ticketonNetworkDataSource.getCategories(city?.code)

            val categories = getCategoriesApiMapper.map(categoriesApiModel)
            // Saving the returned city means the first call with no selection fills it in, so
            // isCityClarificationShowed returns true after that.
            setSelectedCity(categories.city)

            return@withContext categories
        } catch (e: Throwable) {
            throw cityExceptionHandler.map(e)
        }
    }

    override suspend fun getCities(): List<City> {
        val getCitiesApiModels = ticketonNetworkDataSource.getCities()
        return getCitiesApiMapper.map(getCitiesApiModels)
    }

    override suspend fun getSelectedCity(): City? {
        return ticketonLocalDataSource.getSelectedCity()
    }

    override suspend fun setSelectedCity(city: City?) {
        ticketonLocalDataSource.setSelectedCity(city)
    }

    override suspend fun isCityClarificationShowed(): Boolean {
        // True once any city is stored, whether the user picked it or getCategories saved it.
        return getSelectedCity() != null
    }

    override suspend fun getFaqs(): List<Faq> {
        val getFaqsApiModel = ticketonNetworkDataSource.getFaq()
        return getFaqApiMapper.map(getFaqsApiModel)
    }

    override suspend fun getDefaultCityName(): String {
        // Makes a full category request, which also overwrites the stored city as a side effect.
        return getCategories().city.name
    }

    override suspend fun getOrders(active: Boolean, page: Int): List<Order> {
        // The offset is (page - 1) * PAGE_LIMIT, so page 1 gives offset 0 and page 3 gives offset
        // 20.
        val apiModels = ticketonNetworkDataSource.getOrders(active, PAGE_LIMIT, (page - 1) * PAGE_LIMIT)
        return getOrdersApiMapper.map(apiModels)
    }

    override suspend fun getTickets(saleId: String?, page: Int): List<Ticket> {
        // saleId may be null and is passed on unchanged; paging works the same way as in
        // getOrders.
        val apiModels = ticketonNetworkDataSource.getTickets(saleId, PAGE_LIMIT, (page - 1) * PAGE_LIMIT)
        return getTicketsApiMapper.map(apiModels)
    }

    override suspend fun getOrder(saleId: String): Order {
        val apiModel = ticketonNetworkDataSource.getOrder(saleId)
        return getOrderApiMapper.map(apiModel)
    }

    override suspend fun getCallCenters(): List<CallCenter> {
        val apiModels = ticketonNetworkDataSource.getCallCenters()
        return getCallCentersApiMapper.map(apiModels)
    }

    private companion object {
        // Page size for paged order and ticket requests; pages are 1-based
        const val PAGE_LIMIT = 10
    }

}
