/*
 * Maps a tariff from the API to TariffData, with texts localized to the device language and each
 * resource written as one display string.
 */
package kz.zalvafen.eshop.data.mapper.cart.tariff

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.cart.TariffApiModel
import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData

class TariffApiModelMapper : Mapper<TariffApiModel, TariffData>() {
    /**
     * paymentPeriod falls back to period, and a missing isRecommended counts as false.
     */
    override fun map(from: TariffApiModel): TariffData = TariffData(
        id = from.id ?: 0,
        name = from.name?.localized().orEmpty(),
        price = from.price,
        paymentPeriod = from.paymentPeriod ?: from.period,
        type = TariffData.TariffType.getTariffTypeByName(from.type),
        isRecommended = from.isRecommended ?: false,
        termsOfService = from.termsOfService?.description?.localized().orEmpty(),
        calls = resource(from.resources?.calls),
        internet = resource(from.resources?.internet),
        sms = resource(from.resources?.sms),
    )

    /** "<amount> <unit>", e.g. "300 min"; empty when the tariff has no such resource. */
    private fun resource(item: TariffApiModel.Resources.ResourceItem?): String {
        val size = item?.size ?: return ""
        // listOfNotNull drops a missing part, so amount 300 with no unit gives "300", and a size
        // with neither gives an empty string.
        return listOfNotNull(size.amount?.toString(), size.ext?.localized()).joinToString(" ")
    }
}
