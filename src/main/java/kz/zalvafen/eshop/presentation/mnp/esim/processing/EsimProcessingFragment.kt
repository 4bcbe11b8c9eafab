package kz.zalvafen.eshop.presentation.mnp.esim.processing

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.presentation.mnp.esim.EsimSetupFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The wait while the eSIM is made (arguments phoneNumber and otp, the code confirmed for it, when the
 * order is still to be made); then its set-up by QR code, or the failure with the way back to the
 * change's main page.
 */
class EsimProcessingFragment : Fragment(R.layout.fragment_esim_processing) {

    private val viewModel: EsimProcessingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.fragment_esim_processing_button).setOnSafeClickListener {
            findNavController().navigate(R.id.to_main_page)
        }
    }

    /** Observed for the fragment's whole life, so a state already handled is not handed again when the page is back. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.viewState.observe(this) { state ->
            when (val data = (state as? ViewState.Data)?.data) {
                EsimProcessingViewState.Waiting -> show(R.string.eshop_esim_processing_waiting_title, R.string.eshop_esim_processing_waiting_subtitle, false)
                // The eSIM keeps the subscriber's own number, as a number moved in does.
                is EsimProcessingViewState.EsimCreated -> findNavController().navigate(
                    R.id.to_esim_setup_by_qr_page, EsimSetupFragmentArgs(OrderType.MNP, data.esimLpaCode).toBundle()
                )
                EsimProcessingViewState.EsimFailed, null -> show(R.string.eshop_failure_state_title, R.string.eshop_failure_state_subtitle, true)
            }
        }
        if (savedInstanceState == null) {
            val arguments = arguments ?: Bundle()
            viewModel.onProcessingPageLaunched(arguments.getString(PHONE_NUMBER_ARG).orEmpty(), arguments.getString(OTP_ARG).orEmpty())
        }
    }

    private fun show(title: Int, subtitle: Int, isFailed: Boolean) = with(requireView()) {
        findViewById<TextView>(R.id.fragment_esim_processing_title).setText(title)
        findViewById<TextView>(R.id.fragment_esim_processing_subtitle).setText(subtitle)
        findViewById<Button>(R.id.fragment_esim_processing_button).isVisible = isFailed
    }

    companion object {
        const val PHONE_NUMBER_ARG = "phoneNumber"
        const val OTP_ARG = "otp"
    }
}
