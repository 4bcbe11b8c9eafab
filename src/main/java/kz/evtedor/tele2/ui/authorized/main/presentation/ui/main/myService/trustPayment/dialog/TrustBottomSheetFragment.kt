/*
 * Shows one service item in a bottom sheet and hands it to a view model shared with the host page,
 * then reacts to that model's state. The item comes from the navigation arguments and fills the
 * title, the subtitle and the label of the item's first button. A tap on connect shows the
 * progress bar and disables the button before it calls onChangeServiceStatus, so the item is sent
 * once. The observer closes the sheet on ServicePlugAppeared or an Error state. On
 * ServicePlugError it puts the error's texts in place of the item's.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import kz.evtedor.tele2.databinding.FragmentTrustBottomSheetBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment.TrustPaymentViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment.TrustPaymentViewState
import kz.lanvifen.roundedbottomsheetdialog.RoundedBottomSheetDialogFragment
import kz.zalvafen.core.ui.model.ViewState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Confirms taking the trust payment the page shows; a refusal (a plug error) is shown here with
 * what the backend says is missing.
 */
class TrustBottomSheetFragment :
    RoundedBottomSheetDialogFragment<FragmentTrustBottomSheetBinding>(FragmentTrustBottomSheetBinding::inflate) {

    /**
     * Obtained through Koin's sharedViewModel, so the sheet observes the same state as the trust
     * payment page it opens from.
     */
    private val viewModel: TrustPaymentViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = TrustBottomSheetFragmentArgs.fromBundle(requireArguments()).customServiceItemUiModel
        with(viewBinding) {
            fragmentTrustBottomSheetTitle.text = item.title
            fragmentTrustBottomSheetSubtitle.text = item.subtitle
            fragmentTrustBottomSheetProgressBar.isVisible = false
            // With no buttons or an empty list, the text is null and the button shows no label.
            fragmentTrustBottomSheetConnectButton.text = item.buttons?.firstOrNull()?.text
            fragmentTrustBottomSheetCancelButton.setOnClickListener { dismiss() }
            fragmentTrustBottomSheetConnectButton.setOnClickListener {
                fragmentTrustBottomSheetProgressBar.isVisible = true
                fragmentTrustBottomSheetConnectButton.isEnabled = false
                viewModel.onChangeServiceStatus(item)
            }
        }
        // Only Data carrying one of the two plug payloads, or Error, changes the sheet. Any other
        // state leaves the progress bar as it is.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            val data = (state as? ViewState.Data)?.data
            when {
                data is TrustPaymentViewState.ServicePlugAppeared -> dismiss()
                // The connect button stays disabled and is hidden as well, so only cancel is left
                // to close the sheet.
                data is TrustPaymentViewState.ServicePlugError -> with(viewBinding) {
                    fragmentTrustBottomSheetProgressBar.isVisible = false
                    fragmentTrustBottomSheetTitle.text = data.param.title
                    fragmentTrustBottomSheetSubtitle.text = data.param.subTitle
                    fragmentTrustBottomSheetConnectButton.isVisible = false
                }
                state is ViewState.Error -> dismiss()
            }
        }
    }
}
