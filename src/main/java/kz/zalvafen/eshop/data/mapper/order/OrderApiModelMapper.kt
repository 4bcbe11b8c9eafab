/*
 * Turns an OrderApiModel into OrderData. A missing id or status becomes 0 and a missing status
 * name becomes an empty string, so none of these fields is null.
 */
package kz.zalvafen.eshop.data.mapper.order

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.order.OrderApiModel
import kz.zalvafen.eshop.domain.models.order.OrderData

class OrderApiModelMapper : Mapper<OrderApiModel, OrderData>() {

    override fun map(from: OrderApiModel): OrderData {
        return OrderData(
            id = from.id ?: 0,
            status = from.status ?: 0,
            statusName = from.statusName ?: ""
        )
    }
}
