package kz.zalvafen.finance.presentation.mapper.refill

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.autorefill.existent.RefillMainUiState
import kz.zalvafen.finance.presentation.model.refill.RefillUi

/** A refill as a row of the auto-refill page: its title, the number it tops up and the sum. */
class RefillUiToRefillItemMapper : Mapper<RefillUi, RefillMainUiState.RefillItem>() {

    override fun map(from: RefillUi) = RefillMainUiState.RefillItem(
        id = from.id,
        title = ResourceText.String(from.title),
        refillInfo = ResourceText.String(from.phone.toPhoneFormat()),
        amount = ResourceText.Res(R.string.mfs_amount_text, listOf(from.amount)),
        type = from.type,
    )
}
