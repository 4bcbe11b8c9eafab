/*
 * Converts an MNP order details API model into MnpOrderDetailsData. Name, payment period and price
 * come from the first cart entry whose type is 3, and the rest comes from the order's own fields.
 * Missing text fields become empty strings, while the cart-derived fields and customerReceipt stay
 * null.
 */
package kz.zalvafen.eshop.data.mapper.order

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.order.MnpOrderDetailsApiModel
import kz.zalvafen.eshop.domain.models.order.MnpOrderDetailsData

class MnpOrderDetailsApiModelMapper : Mapper<MnpOrderDetailsApiModel, MnpOrderDetailsData>() {

    override fun map(from: MnpOrderDetailsApiModel): MnpOrderDetailsData {
        // If the cart is null or holds no entry of type 3, model is null and name, paymentPeriod
        // and price all map to null.
        val model = from.cart?.firstOrNull { it.type == 3 }
        return MnpOrderDetailsData(
            name = model?.name,
            paymentPeriod = model?.paymentPeriod,
            price = model?.price,
            deliveryType = from.deliveryType ?: "",
            address = from.address ?: "",
            billingId = from.billingServiceInfo?.billingId ?: "",
            customerReceipt = from.details?.customerReceipt,
            number = from.mnp?.phoneNumber ?: "",
            simType = from.mnp?.simType ?: ""
        )
    }
}
