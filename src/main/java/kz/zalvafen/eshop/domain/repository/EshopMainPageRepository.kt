/*
 * Contract for shop main page data: FAQ lists, page template, support contacts and the selected
 * city, all but the city loaded by suspending calls.
 */
package kz.zalvafen.eshop.domain.repository

import kz.zalvafen.core.domain.Response
import kz.zalvafen.eshop.domain.models.content.FaqData
import kz.zalvafen.eshop.domain.models.content.ShopMainPageTemplate
import kz.zalvafen.eshop.domain.models.content.SupportContactNumberData

interface EshopMainPageRepository {
    suspend fun getFaq(): Response<List<FaqData>>
    suspend fun getMnpFaq(): Response<List<FaqData>>

    /**
     * Unlike the other loaders, this returns the template directly rather than wrapped in
     * Response.
     */
    suspend fun getShopMainPageTemplate(): ShopMainPageTemplate
    fun getSelectedCityName(): String?
    suspend fun getSupportContactInfo(isShop: Boolean): Response<List<SupportContactNumberData>>
}
