/*
 * Shows one history operation in a bottom sheet. newInstance puts the HistoryDetailsUi into the
 * arguments, and onViewCreated reads it back and fills the fields, formatting the date and the fee
 * on the way.
 */
package kz.zalvafen.finance.presentation.main.history.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import coil.load
import kz.lanvifen.core.domain.utils.ext.toLocalDate
import kz.lanvifen.core.domain.utils.ext.toString
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentHistoryDetailsBottomSheetBinding
import kz.zalvafen.finance.domain.model.main.history.History
import kz.zalvafen.finance.presentation.binding.base.BaseMfsBottomSheetDialog
import kz.zalvafen.finance.presentation.model.main.history.HistoryDetailsUi

/** One operation of the history: what it was, to whom, when, its amount, fee and receipt number. */
class HistoryDetailsBottomSheetFragment : BaseMfsBottomSheetDialog<FragmentHistoryDetailsBottomSheetBinding>(
    FragmentHistoryDetailsBottomSheetBinding::inflate,
    R.layout.fragment_history_details_bottom_sheet
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the details argument the sheet closes at once; return dismiss() both closes it
        // and leaves the method.
        val details = requireArguments().getParcelable<HistoryDetailsUi>(DETAILS) ?: return dismiss()
        binding.historyDetailsIcon.load(details.imageLink)
        binding.historyDetailsItemTitle.text = details.title
        binding.historyDetailsItemSubTitle.text = details.subTitle
        binding.historyDetailsAmount.text = details.amountFormatted
        binding.historyDetailsCategory.text = details.recipient
        val created = details.createdDate
        // The first CREATED_DATE_FORMAT.length characters of createdDate are parsed as the day and
        // written in DAY_FORMAT. When createdDate has no 'T', substringAfter gives "" and the day
        // alone is shown. Otherwise the first five characters after the 'T', the hours and
        // minutes, follow the day after a comma.
        val day = created.take(History.CREATED_DATE_FORMAT.length).toLocalDate(History.CREATED_DATE_FORMAT).toString(History.DAY_FORMAT)
        // The time of day after the date, where the history gives one ("2026-12-16T00:24:28").
        binding.historyDetailsCreatedDate.text = created.substringAfter('T', "").take(5).let { if (it.isEmpty()) day else "$day, $it" }
        // The fee goes through BigDecimal into DecimalFormatter, and the result is put into the
        // mfs_amount_text string.
        binding.historyDetailsFee.text = getString(R.string.mfs_amount_text, DecimalFormatter().format(details.fee.toBigDecimal()))
        binding.historyDetailsReceiptId.text = details.originalId.toString()
    }

    companion object {
        private const val DETAILS = "DETAILS"

        fun newInstance(details: HistoryDetailsUi) =
            HistoryDetailsBottomSheetFragment().apply { arguments = bundleOf(DETAILS to details) }
    }
}
