package kz.zalvafen.finance.presentation.main.history.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import coil.load
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentHistoryDetailsBottomSheetBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsBottomSheetDialog
import kz.zalvafen.finance.presentation.model.main.history.HistoryDetailsUi

/** One operation of the history: what it was, to whom, when, its amount, fee and receipt number. */
class HistoryDetailsBottomSheetFragment : BaseMfsBottomSheetDialog<FragmentHistoryDetailsBottomSheetBinding>(
    FragmentHistoryDetailsBottomSheetBinding::inflate,
    R.layout.fragment_history_details_bottom_sheet
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val details = requireArguments().getParcelable<HistoryDetailsUi>(DETAILS) ?: return dismiss()
        binding.historyDetailsIcon.load(details.imageLink)
        binding.historyDetailsItemTitle.text = details.title
        binding.historyDetailsItemSubTitle.text = details.subTitle
        binding.historyDetailsAmount.text = details.amountFormatted
        binding.historyDetailsCategory.text = details.recipient
        binding.historyDetailsCreatedDate.text = details.createdDate
        binding.historyDetailsFee.text = details.fee.toString()
        binding.historyDetailsReceiptId.text = details.originalId.toString()
    }

    companion object {
        private const val DETAILS = "DETAILS"

        fun newInstance(details: HistoryDetailsUi) =
            HistoryDetailsBottomSheetFragment().apply { arguments = bundleOf(DETAILS to details) }
    }
}
