/*
 * Turns a submitted refill form into labelled rows for the result screen: amount, phone and card.
 * Labels come from string resources. The raw amount is formatted, placed into the amount template,
 * and the filled text is formatted once more. The phone goes through toPhoneFormat, and the card
 * mask is shown as received.
 */
package kz.zalvafen.finance.presentation.auto_refill.create

import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.model.auto_refill.RefillFormResponse
import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.finance.presentation.model.result.ResultItemUi

class RefillResultItemsDataFactory(
    private val decimalFormatter: DecimalFormatter,
    private val resourceManager: ResourceManager
) {
    /**
     * List order is display order. With default form values the card row holds an empty string.
     */
    fun getResultItems(refillResponse: RefillFormResponse): List<ResultItemUi> {
        return listOf(
            ResultItemUi(
                title = resourceManager.getString(R.string.mfs_refill_result_amount_text),
                value = decimalFormatter.formatText(
                    resourceManager.getString(
                        R.string.mfs_amount_text,
                        decimalFormatter.formatText(refillResponse.amount.toString())
                    )
                )
            ),
            ResultItemUi(
                title = resourceManager.getString(R.string.mfs_refill_result_phone_text),
                value = refillResponse.phone.toPhoneFormat()
            ),
            ResultItemUi(
                title = resourceManager.getString(R.string.mfs_refill_result_from_card_text),
                value = refillResponse.cardMask
            )
        )
    }
}
