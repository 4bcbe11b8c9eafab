/*
 * Builds OrderStatusData from an order status response. The status code, display name, bank link,
 * next process and status type are read from the nested response, and the retry delay from the top
 * level. A missing nested response gives status -1 and empty-string lookups for process and type.
 */
package kz.zalvafen.eshop.data.mapper.order

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.order.OrderStatusResponse
import kz.zalvafen.eshop.domain.models.order.OrderNextProcess
import kz.zalvafen.eshop.domain.models.order.OrderStatusData
import kz.zalvafen.eshop.domain.models.order.OrderStatusType

/**
 * Fallback used when the response carries no retryAfter value.
 */
private const val DEFAULT_RETRY_AFTER = 6

class OrderStatusApiModelMapper : Mapper<OrderStatusResponse, OrderStatusData>() {

    override fun map(from: OrderStatusResponse): OrderStatusData {
        return OrderStatusData(
            status = from.response?.statusCode ?: -1,
            statusName = if (from.response?.clientStatusName.isNullOrBlank()) {
                from.response?.statusName
            } else {
                from.response?.clientStatusName
            },
            bankUrl = from.response?.data?.bankLink,
            nextProcess = OrderNextProcess.getOrderNextProcessByName(from.response?.processCode ?: ""),
            type = OrderStatusType.getOrderStatusTypeByName(from.response?.type ?: ""),
            retryAfter = from.retryAfter ?: DEFAULT_RETRY_AFTER
        )
    }
}
