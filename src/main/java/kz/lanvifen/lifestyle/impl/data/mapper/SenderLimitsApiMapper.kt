/*
 * Builds the sender's balance, currency and withdrawal amount from the "from" side of the exchange
 * info in a limits response.
 */
package kz.lanvifen.lifestyle.impl.data.mapper

import kz.lanvifen.lifestyle.impl.data.model.SenderLimitsDataApiModel
import kz.lanvifen.lifestyle.impl.domain.model.SenderLimitsBeneficiary
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper

internal class SenderLimitsApiMapper :
    Mapper<DataApiModel<SenderLimitsDataApiModel?>, SenderLimitsBeneficiary>() {

    override fun map(from: DataApiModel<SenderLimitsDataApiModel?>): SenderLimitsBeneficiary {

        // with() scopes to exchangeInfo.from, so all three fields come from the sending side. A
        // null data throws NullPointerException here.
        return with(from.data!!.exchangeInfo.from) {
            SenderLimitsBeneficiary(
                balance = balance,
                currency = currency,
                withdrawalAmount = withdrawalAmount
            )
        }
    }
}
