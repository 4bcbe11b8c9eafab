/*
 * Maps a payment type from the API to PaymentTypeData: a missing id or period becomes 0, a missing
 * code or name an empty string, and isVisible is dropped.
 */
package kz.zalvafen.eshop.data.mapper.cart

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.cart.PaymentTypeApiModel
import kz.zalvafen.eshop.domain.models.cart.PaymentTypeData

class PaymentTypeApiModelMapper : Mapper<PaymentTypeApiModel, PaymentTypeData>() {
    override fun map(from: PaymentTypeApiModel): PaymentTypeData = PaymentTypeData(
        id = from.id ?: 0,
        code = from.code.orEmpty(),
        name = from.name.orEmpty(),
        period = from.period ?: 0,
    )
}
