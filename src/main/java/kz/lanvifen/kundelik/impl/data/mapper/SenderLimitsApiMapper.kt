/*
 * Flattens the sender-limits payload into a SenderLimitsBeneficiary. It copies currency,
 * withdrawalAmount and balance from exchangeInfo.from unchanged, because that model holds only a
 * from side.
 */
package kz.lanvifen.kundelik.impl.data.mapper

import kz.lanvifen.kundelik.impl.data.model.SenderLimitsDataApiModel
import kz.lanvifen.kundelik.impl.domain.model.SenderLimitsBeneficiary
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper

internal class SenderLimitsApiMapper : Mapper<DataApiModel<SenderLimitsDataApiModel>, SenderLimitsBeneficiary>() {
    override fun map(from: DataApiModel<SenderLimitsDataApiModel>): SenderLimitsBeneficiary {
        // Throws NullPointerException if data is null. No default limits are substituted.
        val currencyBeneficiary = from.data!!.exchangeInfo.from.currency
        val withdrawalAmountBeneficiary = from.data!!.exchangeInfo.from.withdrawalAmount
        val balance = from.data!!.exchangeInfo.from.balance

        return SenderLimitsBeneficiary(
            balance = balance,
            currency = currencyBeneficiary,
            withdrawalAmount = withdrawalAmountBeneficiary
        )
    }
}
