/*
 * Reads orders from the shop: the details of a device, porting or new-number order by its id, one
 * order's current status, and the orders listed for a user id.
 */
package kz.zalvafen.eshop.domain.repository

import kz.zalvafen.eshop.domain.models.order.MnpOrderDetailsData
import kz.zalvafen.eshop.domain.models.order.MobileNumberSaleOrderDetailsData
import kz.zalvafen.eshop.domain.models.order.OrderData
import kz.zalvafen.eshop.domain.models.order.OrderStatusData
import kz.zalvafen.eshop.domain.models.order.ShopOrderDetailsData

interface EshopOrderRepository {
    suspend fun getShopOrderDetails(orderId: Long): ShopOrderDetailsData
    suspend fun getMnpOrderDetails(orderId: Long): MnpOrderDetailsData
    suspend fun getMobileNumberSaleOrderDetails(orderId: Long): MobileNumberSaleOrderDetailsData
    suspend fun checkOrderStatus(orderId: Long): OrderStatusData
    suspend fun getOrderListByUserId(userId: String): List<OrderData>
    /**
     * These two calls are not suspending; the id they deal with is the one getOrderListByUserId is
     * asked for.
     */
    fun getUserId(): String
    fun createUserId()
}
