/*
 * Converts a mobile number sale order details API model into MobileNumberSaleOrderDetailsData.
 * Item name, payment period and price come from the first cart entry of type 3. Number, SIM type
 * and total price come from numberSale, and missing text fields become empty strings.
 */
package kz.zalvafen.eshop.data.mapper.order

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.order.MobileNumberSaleOrderDetailsApiModel
import kz.zalvafen.eshop.domain.models.order.MobileNumberSaleOrderDetailsData

class MobileNumberSaleOrderDetailsApiModelMapper :
    Mapper<MobileNumberSaleOrderDetailsApiModel, MobileNumberSaleOrderDetailsData>() {

    override fun map(from: MobileNumberSaleOrderDetailsApiModel): MobileNumberSaleOrderDetailsData {
        // A null cart, or one with no type 3 entry, leaves name, paymentPeriod and price null.
        val model = from.cart?.firstOrNull { it.type == 3 }
        return MobileNumberSaleOrderDetailsData(
            name = model?.name,
            paymentPeriod = model?.paymentPeriod,
            price = model?.price,
            customerReceipt = from.details?.customerReceipt,
            deliveryType = from.deliveryType ?: "",
            address = from.address ?: "",
            billingId = from.billingServiceInfo?.billingId ?: "",
            number = from.numberSale?.phoneNumber ?: "",
            simType = from.numberSale?.simType ?: "",
            totalPrice = from.numberSale?.price ?: 0
        )
    }
}
