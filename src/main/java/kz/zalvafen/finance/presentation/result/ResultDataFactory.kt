/*
 * Builds the label-and-value rows of a receipt for three on-device results: a generic operation, a
 * SIM-to-card transfer and a balance refill. Labels come from string resources through
 * ResourceManager. Every amount goes through DecimalFormatter and is then set into the same amount
 * template, so all receipts format money alike.
 */
package kz.zalvafen.finance.presentation.result

import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.model.refill.balance.RefillBalance
import kz.zalvafen.finance.domain.model.transfer.card.SimToCardTransfer
import kz.zalvafen.finance.presentation.model.Operation
import kz.zalvafen.finance.presentation.model.result.ResultItemUi

/**
 * The receipt rows of the operations whose results are built on the device.
 */
class ResultDataFactory(
    private val resourceManager: ResourceManager,
    private val decimalFormatter: DecimalFormatter
) {

    /**
     * Three rows: amount, sender phone, then the receiving account. A custom toAccountTitle on the
     * operation replaces the default label of the last row.
     */
    fun getResultItems(operation: Operation): List<ResultItemUi> = listOf(
        ResultItemUi(getString(R.string.mfs_result_transfer_amount), formatAmount(operation.amount)),
        ResultItemUi(getString(R.string.mfs_result_transfer_from), operation.fromPhone),
        ResultItemUi(
            operation.toAccountTitle ?: getString(R.string.mfs_result_transfer_to),
            operation.toAccount
        )
    )

    /**
     * The amount passes through toInt before formatting, so it is shown as a whole number. The
     * card row shows only the mask.
     */
    fun getResultItemsForSimToCardTransfer(transfer: SimToCardTransfer): List<ResultItemUi> = listOf(
        ResultItemUi(getString(R.string.mfs_result_amount), formatAmount(transfer.amount.toInt().toString())),
        ResultItemUi(getString(R.string.mfs_sim_to_card_to_account_title), transfer.cardMask)
    )

    /**
     * Rows for amount, phone and card mask. The amount is turned into text as it stands, without
     * the whole-number step used for transfers.
     */
    fun getResultItemsForRefillBalance(refill: RefillBalance): List<ResultItemUi> = listOf(
        ResultItemUi(getString(R.string.mfs_refill_balance_result_amount_title), formatAmount(refill.amount.toString())),
        ResultItemUi(getString(R.string.mfs_refill_balance_result_phone_title), refill.phone),
        ResultItemUi(getString(R.string.mfs_refill_balance_result_card_title), refill.cardMask)
    )

    private fun getString(id: Int) = resourceManager.getString(id)

    /**
     * Formats the digits first, then puts them into the mfs_amount_text resource template.
     */
    private fun formatAmount(amount: String) =
        resourceManager.getString(R.string.mfs_amount_text, decimalFormatter.formatText(amount))
}
