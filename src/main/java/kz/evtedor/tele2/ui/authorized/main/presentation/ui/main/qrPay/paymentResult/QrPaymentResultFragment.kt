/*
 * Shows the outcome of a QR payment. The view model turns the fragment arguments into either a
 * success operation or a failure message. The matching observer logs analytics, reveals the
 * success or failure views and wires their buttons. Both outcomes can return to the QR scanner,
 * success can also open the receipt, and the header icon finishes the activity.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.paymentResult

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentQrPaymentResultBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.OperationParcelizeDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrPaymentResultFragment : BaseFragment<FragmentQrPaymentResultBinding>(FragmentQrPaymentResultBinding::inflate) {

    private val viewModel: QrPaymentResultViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeViewModel()

        // Runs after the observers are attached and again on every view creation, so the result is
        // posted once more whenever the view is rebuilt.
        viewModel.onViewCreated(arguments)
    }

    private fun setupView() {
        // The header's right icon closes the whole screen flow
        viewBinding.headerView.rightIcon?.safeClickListener {
            activity?.finish()
        }
    }

    private fun observeViewModel() {
        viewModel.successResult.observe(viewLifecycleOwner) {
            viewModel.onQrSuccess()
            initSuccessResult(it)
        }
        viewModel.failureResult.observe(viewLifecycleOwner) {
            viewModel.onQrFailed()
            initFailureResult(it)
        }
    }

    private fun initSuccessResult(operation: OperationParcelizeDTO) {
        with(viewBinding) {
            successResultTv.isVisible = true
            successResultButtonsView.isVisible = true

            payMoreBv.safeClickListener {
                findNavController().navigate(R.id.action_qrPaymentResultFragment_to_scanQrCodeFragment)
            }
            showReceiptBv.safeClickListener {
                // Passes the operation under EXTRA_DATA, the same key name this screen's view
                // model reads its own payment data from.
                findNavController().navigate(R.id.action_qrPaymentResultFragment_to_qrPayReceiptFragment, bundleOf("EXTRA_DATA" to operation))
            }
        }
    }

    private fun initFailureResult(message: String) {
        with(viewBinding) {
            failureResultInfoView.isVisible = true
            tryAgainBv.isVisible = true
            // The message is empty when the arguments carried no EXTRA_MESSAGE, and it is still
            // inserted into the template.
            errorDescriptionTv.text = getString(R.string.qr_payment_error_info, message)

            tryAgainBv.safeClickListener {
                findNavController().navigate(R.id.action_qrPaymentResultFragment_to_scanQrCodeFragment)
            }
        }
    }
}
