package kz.zalvafen.finance.data.mapper.refill

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.data.model.refill.RefillFormRequestApi
import kz.zalvafen.finance.domain.model.auto_refill.RefillByBalanceForm
import kz.zalvafen.finance.domain.model.auto_refill.RefillByTariffForm
import kz.zalvafen.finance.domain.model.auto_refill.RefillForm

class RefillFormApiMapper : Mapper<RefillForm, RefillFormRequestApi>() {
    /**
     * cardId and phone must be set on both forms, and amount and threshold on balance forms, or the
     * !! throws NullPointerException. Tariff requests carry no threshold, and no amount unless the
     * form names one: the refill by tariff pays the tariff's fee.
     */
    override fun map(from: RefillForm) = when (from) {
        is RefillByBalanceForm -> RefillFormRequestApi(
            amount = from.amount!!,
            cardId = from.cardId!!,
            phone = from.phone!!,
            threshold = from.threshold!!,
            type = from.type
        )
        is RefillByTariffForm -> RefillFormRequestApi(
            amount = from.amount,
            cardId = from.cardId!!,
            phone = from.phone!!,
            type = from.type
        )
    }
}
