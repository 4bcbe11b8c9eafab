package kz.zalvafen.eshop.domain.repository

import kz.zalvafen.eshop.domain.models.mobile.numbers.CategoryData
import kz.zalvafen.eshop.domain.models.mobile.numbers.MobileNumberData
import kz.zalvafen.eshop.domain.models.mobile.numbers.MobileNumberPropertiesRequestModel
import kz.zalvafen.eshop.presentation.cart.models.DeliveryUiModel

/** The numbers on sale, and the orders for a new number or for one moved to the operator (MNP). */
interface EshopMobileNumbersRepository {
    suspend fun getCategories(): List<CategoryData>
    suspend fun getPrefixes(): List<String>
    /** Each number carries its category's price. */
    suspend fun getNumbers(properties: MobileNumberPropertiesRequestModel): List<MobileNumberData>
    /** Returns the order's id; throws with the shop's message when the number was taken meanwhile. */
    suspend fun createNumberSaleOrder(number: String, simType: String, tariffId: Int, contactPhone: String, delivery: DeliveryUiModel): Long
    /** Returns the order's id; throws with the shop's message when the number may not be moved. */
    suspend fun createMnpOrder(number: String, simType: String, tariffId: Int, contactPhone: String, delivery: DeliveryUiModel): Long
}
