package kz.lanvifen.ticketon.impl.domain.repository

import kz.lanvifen.ticketon.impl.domain.model.CallCenter
import kz.lanvifen.ticketon.impl.domain.model.Categories
import kz.lanvifen.ticketon.impl.domain.model.City
import kz.lanvifen.ticketon.impl.domain.model.Faq
import kz.lanvifen.ticketon.impl.domain.model.Order
import kz.lanvifen.ticketon.impl.domain.model.Ticket

/**
 * The event tickets section: the categories of the chosen city, the cities, the subscriber's orders
 * and their tickets (pages from 1), the FAQ and the support's contacts.
 */
interface TicketonRepository {
    suspend fun getCategories(): Categories
    suspend fun getCities(): List<City>
    suspend fun getSelectedCity(): City?
    suspend fun setSelectedCity(city: City?)
    suspend fun isCityClarificationShowed(): Boolean
    suspend fun getFaqs(): List<Faq>
    suspend fun getDefaultCityName(): String
    suspend fun getOrders(active: Boolean, page: Int): List<Order>
    suspend fun getTickets(saleId: String?, page: Int): List<Ticket>
    suspend fun getOrder(saleId: String): Order
    suspend fun getCallCenters(): List<CallCenter>
}
