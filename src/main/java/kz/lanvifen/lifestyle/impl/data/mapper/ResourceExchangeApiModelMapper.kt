/*
 * Turns an exchange response into ExchangeData. It copies the currency and rate of both sides and
 * the balance from the response's data.
 */
package kz.lanvifen.lifestyle.impl.data.mapper

import kz.lanvifen.lifestyle.impl.data.model.ResourceExchangeApiModel
import kz.lanvifen.lifestyle.impl.domain.model.Beneficiary
import kz.lanvifen.lifestyle.impl.domain.model.ExchangeData
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper

internal class ResourceExchangeApiModelMapper :
    Mapper<DataApiModel<ResourceExchangeApiModel?>, ExchangeData>() {

    override fun map(from: DataApiModel<ResourceExchangeApiModel?>): ExchangeData {
        return ExchangeData(
            gb = 0,
            from = Beneficiary(
                currency = from.data!!.exchangeInfo.from.currency,
                rate = from.data!!.exchangeInfo.from.rate,
            ),
            to = Beneficiary(
                currency = from.data!!.exchangeInfo.to.currency,
                rate = from.data!!.exchangeInfo.to.rate
            ),
            balance = from.data!!.balance
        )
    }
}
