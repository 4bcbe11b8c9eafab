/*
 * Lists the numbers on sale and places orders for a new or ported number, mapping API models to
 * domain data. Both order calls build the same NumberOrderRequestModel through orderRequest. It
 * first asks the order repository to create a user id and then reads that id back. The delivery
 * block depends on the chosen delivery type. HTTP errors from the order endpoints are rethrown by
 * withShopMessage as IllegalStateException carrying the shop's message.
 */
package kz.zalvafen.eshop.data.repository

import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.eshop.data.mapper.cart.delivery.AddressDataMapper
import kz.zalvafen.eshop.data.models.cart.CartDeliveryOptionRequestModel
import kz.zalvafen.eshop.data.models.cart.SelfPickupRequestModel
import kz.zalvafen.eshop.data.models.mobile.numbers.MobileNumbersRequestModel
import kz.zalvafen.eshop.data.models.mobile.numbers.NumberOrderRequestModel
import kz.zalvafen.eshop.data.source.EshopMobileNumbersNetworkDataSource
import kz.zalvafen.eshop.domain.models.cart.delivery.AddressData
import kz.zalvafen.eshop.domain.models.mobile.numbers.CategoryData
import kz.zalvafen.eshop.domain.models.mobile.numbers.MobileNumberData
import kz.zalvafen.eshop.domain.models.mobile.numbers.MobileNumberPropertiesRequestModel
import kz.zalvafen.eshop.domain.repository.EshopMobileNumbersRepository
import kz.zalvafen.eshop.domain.repository.EshopOrderRepository
import kz.zalvafen.eshop.presentation.cart.models.DeliveryUiModel
import kz.zalvafen.eshop.presentation.products.details.dialogs.delivery.terms.DeliveryType
import retrofit2.HttpException

class DefaultEshopMobileNumbersRepository(
    private val networkDataSource: EshopMobileNumbersNetworkDataSource,
    private val orderRepository: EshopOrderRepository,
    private val addressDataMapper: AddressDataMapper,
    private val apiExceptionHandler: ApiExceptionHandler,
) : EshopMobileNumbersRepository {

    /**
     * A missing id or name becomes an empty string, and a missing price becomes 0.
     */
    override suspend fun getCategories(): List<CategoryData> =
        networkDataSource.getCategories().data.orEmpty().map { CategoryData(it.id.orEmpty(), it.name.orEmpty(), it.price ?: 0) }

    override suspend fun getPrefixes(): List<String> = networkDataSource.getPrefixes().data.orEmpty()

    override suspend fun getNumbers(properties: MobileNumberPropertiesRequestModel): List<MobileNumberData> {
        // Maps category id to price so each returned number gets its category's price. With
        // categories [A→500], a number in A gets 500, and one in an unrequested category gets
        // null. If an id repeats, the last price wins.
        val prices = properties.categories.associate { it.id to it.price }
        // A blank mask is sent as null.
        val request = MobileNumbersRequestModel(properties.categories.map { it.id }, properties.prefix, properties.mask?.takeIf { it.isNotBlank() })
        return networkDataSource.getNumbers(request).data.orEmpty().mapIndexed { index, number ->
            val category = number.category.orEmpty()
            // The server's position is used when present, otherwise the number's index in the
            // list.
            MobileNumberData(category, number.phone.orEmpty(), number.position ?: index, prices[category])
        }
    }

    /**
     * Returns the id of the created order.
     */
    override suspend fun createNumberSaleOrder(number: String, simType: String, tariffId: Int, contactPhone: String, delivery: DeliveryUiModel): Long =
        withShopMessage { networkDataSource.createNumberSaleOrder(orderRequest(number, simType, tariffId, contactPhone, delivery)).orderId }

    override suspend fun createMnpOrder(number: String, simType: String, tariffId: Int, contactPhone: String, delivery: DeliveryUiModel): Long =
        withShopMessage { networkDataSource.createMnpOrder(orderRequest(number, simType, tariffId, contactPhone, delivery)).orderId }

    /** The order is the buyer's: it goes under the id the shop's orders are listed by. */
    private fun orderRequest(number: String, simType: String, tariffId: Int, contactPhone: String, delivery: DeliveryUiModel): NumberOrderRequestModel {
        // Called before getUserId so that the id read below has been set.
        orderRepository.createUserId()
        return NumberOrderRequestModel(
            msisdn = number,
            simType = simType,
            tariffId = tariffId,
            contactPhone = contactPhone,
            userId = orderRepository.getUserId(),
            delivery = when (delivery.deliveryType) {
                // Courier delivery sends the address built from the UI fields, plus the contact
                // name and phone.
                DeliveryType.COURIER -> CartDeliveryOptionRequestModel(
                    deliveryType = DeliveryType.COURIER.id,
                    address = addressDataMapper.map(AddressData(delivery.city, delivery.street, delivery.building, delivery.apartment, delivery.floor)),
                    contactName = delivery.contactName,
                    contactPhone = delivery.contactPhone,
                )
                // Self-pickup sends only the point's guid, which is empty if none was chosen.
                DeliveryType.SELF_PICKUP -> CartDeliveryOptionRequestModel(
                    deliveryType = DeliveryType.SELF_PICKUP.id,
                    selfPickup = SelfPickupRequestModel(delivery.selfPickupPointGuid.orEmpty()),
                )
            },
        )
    }

    /**
     * Only HttpException is converted. The message is the handler's text for the error response,
     * or HttpException.message() when there is no response. The original exception is kept as the
     * cause.
     */
    private suspend fun <T> withShopMessage(call: suspend () -> T): T = try {
        call()
    } catch (e: HttpException) {
        throw IllegalStateException(e.response()?.let(apiExceptionHandler::getValidationErrorOrDefault) ?: e.message(), e)
    }
}
