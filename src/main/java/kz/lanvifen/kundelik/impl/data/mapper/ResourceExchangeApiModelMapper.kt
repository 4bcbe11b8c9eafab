/*
 * Turns a DataApiModel wrapping ResourceExchangeApiModel into domain ExchangeData. The from side
 * becomes fromContact and the to side becomes toContact, each a Beneficiary of currency and rate.
 * The balance becomes ourBalance.
 */
package kz.lanvifen.kundelik.impl.data.mapper

import kz.lanvifen.kundelik.impl.data.model.ResourceExchangeApiModel
import kz.lanvifen.kundelik.impl.domain.model.Beneficiary
import kz.lanvifen.kundelik.impl.domain.model.ExchangeData
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper

internal class ResourceExchangeApiModelMapper : Mapper<DataApiModel<ResourceExchangeApiModel>, ExchangeData>() {
    override fun map(from: DataApiModel<ResourceExchangeApiModel>): ExchangeData {
        // Each from.data!! throws NullPointerException when the wrapper carries no data, so this
        // mapper needs a filled payload.
        val balance = from.data!!.balance
        val currencyBeneficiary = from.data!!.exchangeInfo.from.currency
        val rateBeneficiary = from.data!!.exchangeInfo.from.rate
        val fromBeneficiary = Beneficiary(currencyBeneficiary, rateBeneficiary)

        val currencySender = from.data!!.exchangeInfo.to.currency
        val rateSender = from.data!!.exchangeInfo.to.rate
        val toSender = Beneficiary(currencySender, rateSender)

        // The first positional argument is always 0 here. For example, from USD/5 and to KZT/3
        // with balance 100 give ExchangeData(0, Beneficiary(USD,5), Beneficiary(KZT,3), 100).
        return ExchangeData (
            0,
            fromContact = fromBeneficiary,
            toContact = toSender,
            ourBalance = balance
        )
    }
}
