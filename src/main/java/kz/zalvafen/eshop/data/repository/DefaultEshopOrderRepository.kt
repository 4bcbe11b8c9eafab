/*
 * Implements the order repository by fetching each kind of order from the network source and
 * turning the API models into domain models, with one mapper per kind. The detail and list calls
 * unwrap the response's data field. The status call instead builds a status response from the raw
 * body plus a retry delay taken from the headers. A user id is kept in local storage and created
 * on demand.
 */
package kz.zalvafen.eshop.data.repository

import java.util.UUID
import kz.zalvafen.eshop.data.mapper.order.MnpOrderDetailsApiModelMapper
import kz.zalvafen.eshop.data.mapper.order.MobileNumberSaleOrderDetailsApiModelMapper
import kz.zalvafen.eshop.data.mapper.order.OrderApiModelMapper
import kz.zalvafen.eshop.data.mapper.order.OrderStatusApiModelMapper
import kz.zalvafen.eshop.data.mapper.order.ShopOrderDetailsApiModelMapper
import kz.zalvafen.eshop.data.models.order.OrderStatusResponse
import kz.zalvafen.eshop.data.source.EshopLocalDataSource
import kz.zalvafen.eshop.data.source.EshopOrdersNetworkDataSource
import kz.zalvafen.eshop.domain.models.order.MnpOrderDetailsData
import kz.zalvafen.eshop.domain.models.order.MobileNumberSaleOrderDetailsData
import kz.zalvafen.eshop.domain.models.order.OrderData
import kz.zalvafen.eshop.domain.models.order.OrderStatusData
import kz.zalvafen.eshop.domain.models.order.ShopOrderDetailsData
import kz.zalvafen.eshop.domain.repository.EshopOrderRepository

class DefaultEshopOrderRepository(
    private val eshopNetworkDataSource: EshopOrdersNetworkDataSource,
    private val eshopLocalDataSource: EshopLocalDataSource,
    private val orderStatusApiModelMapper: OrderStatusApiModelMapper,
    private val shopOrderDetailsApiModelMapper: ShopOrderDetailsApiModelMapper,
    private val mnpOrderDetailsApiModelMapper: MnpOrderDetailsApiModelMapper,
    private val mobileNumberSaleOrderDetailsApiModelMapper: MobileNumberSaleOrderDetailsApiModelMapper,
    private val orderApiModelMapper: OrderApiModelMapper
) : EshopOrderRepository {

    override suspend fun getShopOrderDetails(orderId: Long): ShopOrderDetailsData {
        // The !! throws a NullPointerException when the response carries no data, so a missing
        // detail payload surfaces as an exception rather than a null result; the two detail
        // methods below behave the same way.
        return shopOrderDetailsApiModelMapper.map(eshopNetworkDataSource.getShopOrderDetails(orderId).data!!)
    }

    override suspend fun getMnpOrderDetails(orderId: Long): MnpOrderDetailsData {
        return mnpOrderDetailsApiModelMapper.map(eshopNetworkDataSource.getMnpOrderDetails(orderId).data!!)
    }

    override suspend fun getMobileNumberSaleOrderDetails(orderId: Long): MobileNumberSaleOrderDetailsData {
        return mobileNumberSaleOrderDetailsApiModelMapper.map(
            eshopNetworkDataSource.getMobileNumberSaleOrderDetails(orderId).data!!
        )
    }

    override suspend fun checkOrderStatus(orderId: Long): OrderStatusData {
        val response = eshopNetworkDataSource.checkOrderStatus(orderId)
        // A missing header falls back to 6, while a present but non-numeric value makes toInt
        // throw; for example, "10" gives 10.
        val retryAfter = response.headers()["retry-after"]?.toInt() ?: 6
        // The body may be null and is passed through unchanged for the mapper to handle.
        val orderStatusResponse = OrderStatusResponse(response.body(), retryAfter)

        return orderStatusApiModelMapper.map(orderStatusResponse)
    }

    override suspend fun getOrderListByUserId(userId: String): List<OrderData> {
        // Unlike the detail calls, null data yields an empty list instead of throwing.
        return eshopNetworkDataSource.getOrderListByUserId(userId).data?.map {
            orderApiModelMapper.map(it)
        }.orEmpty()
    }

    override fun getUserId(): String = eshopLocalDataSource.getUserId()

    override fun createUserId() {
        // A new random UUID is stored only when no id exists yet, so repeated calls keep the first
        // id.
        if (getUserId().isNullOrEmpty()) {
            val id = UUID.randomUUID().toString()
            eshopLocalDataSource.saveUserId(id)
        }
    }
}
