/*
 * Implements the cart repository by calling the cart, catalog and orders network sources and
 * turning their API models into domain models through the injected mappers. The device id, cart id
 * and user id all come from local storage. Delivery and payment calls are keyed by the stored
 * device id, while order creation uses the stored cart id, so those values must be saved before
 * the calls are made. Adding a product creates and saves a user id on first use. Both delivery
 * methods report success by comparing the cart id the server returns with the stored one.
 */
package kz.zalvafen.eshop.data.repository

import java.util.UUID
import kz.zalvafen.eshop.data.mapper.cart.PaymentTypeApiModelMapper
import kz.zalvafen.eshop.data.mapper.cart.delivery.AddressDataMapper
import kz.zalvafen.eshop.data.mapper.cart.delivery.SelfPickupPointApiModelMapper
import kz.zalvafen.eshop.data.mapper.cart.tariff.TariffApiModelMapper
import kz.zalvafen.eshop.data.models.cart.CartDeliveryOptionRequestModel
import kz.zalvafen.eshop.data.models.cart.CartProductRequestModel
import kz.zalvafen.eshop.data.models.cart.PaymentTypeApiModel
import kz.zalvafen.eshop.data.models.cart.SelfPickupRequestModel
import kz.zalvafen.eshop.data.models.order.ShopOrderApiRequestModel
import kz.zalvafen.eshop.data.source.EshopCartNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopCatalogNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopLocalDataSource
import kz.zalvafen.eshop.data.source.EshopOrdersNetworkDataSource
import kz.zalvafen.eshop.domain.models.cart.PaymentTypeData
import kz.zalvafen.eshop.domain.models.cart.delivery.AddressData
import kz.zalvafen.eshop.domain.models.cart.delivery.SelfPickupPointData
import kz.zalvafen.eshop.domain.models.cart.delivery.UserContactInfoData
import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData
import kz.zalvafen.eshop.domain.repository.EshopCartRepository

class DefaultEshopCartRepository(
    private val cartNetworkDataSource: EshopCartNetworkDataSource,
    private val catalogNetworkDataSource: EshopCatalogNetworkDataSource,
    private val ordersNetworkDataSource: EshopOrdersNetworkDataSource,
    private val tariffApiModelMapper: TariffApiModelMapper,
    private val paymentTypeApiModelMapper: PaymentTypeApiModelMapper,
    private val selfPickupPointApiModelMapper: SelfPickupPointApiModelMapper,
    private val addressDataMapper: AddressDataMapper,
    private val localDataSource: EshopLocalDataSource
): EshopCartRepository {

    override suspend fun getTariffs(type: TariffData.TariffType): List<TariffData> {
        val apiModel = catalogNetworkDataSource.getTariffs(type.nameString)
        // A missing data or tariffs field gives an empty list rather than an error.
        return apiModel.data?.tariffs?.map { item ->
            tariffApiModelMapper.map(item)
        } ?: listOf()
    }

    override suspend fun getTariffById(tariffId: Int): TariffData {
        val apiModel = catalogNetworkDataSource.getTariffById(tariffId)
        // Throws NullPointerException when the response carries no data, so callers must handle a
        // failure for an unknown id.
        return tariffApiModelMapper.map(apiModel.data!!)
    }

    override suspend fun getPaymentList(): List<PaymentTypeData> {
        // Only types whose isVisible is exactly true are kept; false and null are both dropped.
        return cartNetworkDataSource.getPaymentTypes()
            .filter { item -> item.isVisible == true}
            .map { item: PaymentTypeApiModel -> paymentTypeApiModelMapper.map(item) }
    }

    override suspend fun getSelfPickupPointList(): List<SelfPickupPointData> {
        // A missing data or items field gives an empty list.
        return cartNetworkDataSource.getShopSelfPickUpPointList().data?.items?.map { item->
            selfPickupPointApiModelMapper.map(item)
        } ?: listOf()
    }

    /**
     * Returns the basket value from the response. The user id sent with the product is created on
     * the first call and reused on every later call.
     */
    override suspend fun addProductToCart(deviceId: String, productId: Int): Int {
        val body = CartProductRequestModel(
            productId = productId,
            userId = getUserId()
        )

        val apiModel = cartNetworkDataSource.addProductToCart(deviceId,body)
        return apiModel.basket
    }

    override suspend fun addCourierDeliveryToCart(contactInfoData: UserContactInfoData, addressData: AddressData): Boolean {
        val deviceId = localDataSource.getDeviceId()
        val body = createCourierDeliveryRequestModel(
            contactInfoData, addressData
        )

        val apiModel =
            cartNetworkDataSource.addDeliveryOptionToCart(deviceId, body)
        // Success means the server answered with the same cart id that is stored locally; any
        // other id gives false instead of throwing.
        return apiModel.basket == localDataSource.getCartId()
    }

    override suspend fun addSelfPickUpDeliveryToCart(selfPickupPointGuid: String): Boolean {
        val deviceId = localDataSource.getDeviceId()
        val body = createSelfPickupDeliveryRequestModel(
            selfPickupPointGuid
        )

        val apiModel =
            cartNetworkDataSource.addDeliveryOptionToCart(deviceId, body)
        // Uses the same success rule as courier delivery, so both delivery kinds behave alike for
        // callers.
        return apiModel.basket == localDataSource.getCartId()
    }

    /**
     * The response is ignored, so a rejected payment type only shows up if the data source throws.
     */
    override suspend fun addPaymentTypeToCart(paymentTypeId: Int) {
        cartNetworkDataSource.addPaymentTypeToCart(
            localDataSource.getDeviceId(), paymentTypeId
        )
    }

    override suspend fun createOrder(phoneNumber: String): Long {
        // The order is created against the stored cart id, unlike the other cart calls, which send
        // the device id.
        val cartId = localDataSource.getCartId()
        val body = ShopOrderApiRequestModel(
            contactPhone = phoneNumber
        )
        val apiModel =
            ordersNetworkDataSource.createOrder(cartId, body)
        return apiModel.orderId
    }

    /**
     * Not suspending, because it reads only from local storage; it returns null when nothing is
     * stored.
     */
    override fun getProductDetails(): ProductData? {
        return localDataSource.getProductDetails()
    }

    private fun createCourierDeliveryRequestModel(
        contactInfoData: UserContactInfoData, addressData: AddressData
    ): CartDeliveryOptionRequestModel {
        val addressApiModel = addressDataMapper.map(addressData)
        // Courier delivery sends type 1 with the mapped address and the contact name and phone,
        // and no self pickup block.
        return CartDeliveryOptionRequestModel(
            DELIVERY_TYPE_BY_COURIER_ID,
            addressApiModel,
            contactName = contactInfoData.contactName,
            contactPhone = contactInfoData.contactPhone
        )
    }

    private fun createSelfPickupDeliveryRequestModel(
        selfPickupPointGuid: String
    ): CartDeliveryOptionRequestModel {
        // Self pickup sends type 2 with only the point guid, so the address and contact fields
        // keep their constructor defaults.
        return CartDeliveryOptionRequestModel(
            DELIVERY_TYPE_SELF_PICK_UP_ID,
            selfPickup = SelfPickupRequestModel(selfPickupPointGuid)
        )
    }

    // Generates and stores a new user id when none is saved yet
    private fun getUserId(): String {
        var userId = localDataSource.getUserId()
        // isNullOrBlank treats null, empty and whitespace-only ids alike. For example, a stored "
        // " is replaced by a random UUID, which is saved so later calls return that same value.
        if (userId.isNullOrBlank()) {
            userId = UUID.randomUUID().toString()
            localDataSource.saveUserId(userId)
        }
        return userId
    }

    companion object {
        /**
         * Used only by the two request builders above, as the first argument to
         * CartDeliveryOptionRequestModel.
         */
        const val DELIVERY_TYPE_BY_COURIER_ID = 1
        const val DELIVERY_TYPE_SELF_PICK_UP_ID = 2
    }
}
