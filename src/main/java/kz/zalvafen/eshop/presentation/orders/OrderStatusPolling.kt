package kz.zalvafen.eshop.presentation.orders

import kotlinx.coroutines.delay
import kz.zalvafen.eshop.domain.models.order.OrderStatusData
import kz.zalvafen.eshop.domain.repository.EshopOrderRepository

/**
 * Asks for the order's status, and again after each answer's "retry-after" (at least a second) for as
 * long as [onStatus] returns true.
 */
suspend fun EshopOrderRepository.followOrderStatus(orderId: Long, onStatus: (OrderStatusData) -> Boolean) {
    while (true) {
        val status = checkOrderStatus(orderId)
        if (!onStatus(status)) return
        delay(status.retryAfter.coerceAtLeast(1) * 1000L)
    }
}
