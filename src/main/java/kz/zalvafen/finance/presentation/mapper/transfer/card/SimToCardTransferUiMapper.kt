/*
 * Turns a SIM-to-card transfer into display texts, computing total from the numeric values before
 * they become strings.
 */
package kz.zalvafen.finance.presentation.mapper.transfer.card

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.domain.model.transfer.card.SimToCardTransfer
import kz.zalvafen.finance.presentation.model.transfer.sim_to_card.SimToCardTransferUi

/**
 * total is what leaves the balance: the amount plus the fee.
 */
class SimToCardTransferUiMapper : Mapper<SimToCardTransfer, SimToCardTransferUi>() {
    /**
     * For example, amount 1000 and fee 50 give a total of 1050, because the sum is taken before
     * any conversion to text.
     */
    override fun map(from: SimToCardTransfer) = SimToCardTransferUi(
        id = from.id,
        amount = from.amount.toString(),
        fee = from.fee.toString(),
        total = (from.amount + from.fee).toString()
    )
}
