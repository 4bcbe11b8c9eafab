/*
 * Converts a shop order details API model into ShopOrderDetailsData by reading two cart entries.
 * The first entry of type 1 or 2 gives the model name. The first entry of type 3 gives variant
 * name, imei and needInstallment.
 */
package kz.zalvafen.eshop.data.mapper.order

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.order.ShopOrderDetailsApiModel
import kz.zalvafen.eshop.domain.models.order.ShopOrderDetailsData

class ShopOrderDetailsApiModelMapper : Mapper<ShopOrderDetailsApiModel, ShopOrderDetailsData>() {

    override fun map(from: ShopOrderDetailsApiModel): ShopOrderDetailsData {
        // With no type 3 entry, variantName, imei and needInstallment are all null, independent of
        // the model name lookup.
        val model = from.cart?.firstOrNull { it.type == 3 }
        return ShopOrderDetailsData(
            totalPrice = from.details?.subtotal ?: 0,
            modelName = from.cart?.firstOrNull { it.type == 1 || it.type == 2 }?.name,
            variantName = model?.name,
            imei = model?.additionalInfo,
            needInstallment = model?.price,
            deliveryType = from.deliveryType ?: "",
            address = from.address ?: "",
            paymentType = from.paymentType ?: "",
            customerReceipt = from.details?.customerReceipt,
        )
    }
}
