/*
 * Copies the recipient phone and amount of transfer details into their UI model one to one, with
 * no formatting or checks.
 */
package kz.zalvafen.finance.presentation.mapper.favorite

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.domain.model.favorite.TransferDetails
import kz.zalvafen.finance.presentation.model.transfer.phone.TransferDetailsUi

class TransferDetailsUiMapper : Mapper<TransferDetails, TransferDetailsUi>() {

    override fun map(from: TransferDetails) = TransferDetailsUi(
        toPhone = from.toPhone,
        amount = from.amount
    )
}
