/*
 * Fills a device cart. It reads the tariffs, payment types and pickup points the buyer can pick
 * from. It adds a product, one kind of delivery and a payment type to the cart, and it creates the
 * order for a phone number, returning the order's Long id.
 */
package kz.zalvafen.eshop.domain.repository

import kz.zalvafen.eshop.domain.models.cart.PaymentTypeData
import kz.zalvafen.eshop.domain.models.cart.delivery.AddressData
import kz.zalvafen.eshop.domain.models.cart.delivery.SelfPickupPointData
import kz.zalvafen.eshop.domain.models.cart.delivery.UserContactInfoData
import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData

interface EshopCartRepository {
    /**
     * The tariffs wanted are chosen by type, for example TariffType.MNP for a porting order.
     */
    suspend fun getTariffs(type: TariffData.TariffType): List<TariffData>
    suspend fun getTariffById(tariffId: Int): TariffData
    suspend fun getPaymentList(): List<PaymentTypeData>
    suspend fun getSelfPickupPointList(): List<SelfPickupPointData>
    suspend fun addProductToCart(deviceId: String, productId: Int): Int
    /**
     * Courier delivery needs both the contact and the address, while pickup needs only the point's
     * guid; each returns a Boolean.
     */
    suspend fun addCourierDeliveryToCart(contactInfoData: UserContactInfoData, addressData: AddressData): Boolean
    suspend fun addSelfPickUpDeliveryToCart(selfPickupPointGuid: String): Boolean
    suspend fun addPaymentTypeToCart(paymentTypeId: Int)
    suspend fun createOrder(phoneNumber: String): Long
    /**
     * This is the only member that does not suspend, and it may return null.
     */
    fun getProductDetails(): ProductData?
}
