/*
 * Copies a payment field's code and value into the parcelable UI model that prefills the payment
 * page.
 */
package kz.zalvafen.finance.presentation.mapper.payment.regular

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.domain.model.payment.regular.MfsFieldData
import kz.zalvafen.finance.presentation.model.payment.regular.MfsFieldDataUi

class MfsFieldDataUiMapper : Mapper<MfsFieldData, MfsFieldDataUi>() {
    override fun map(from: MfsFieldData) = MfsFieldDataUi(code = from.code, value = from.value)
}
