package kz.zalvafen.finance.presentation.transfer.sim_to_card

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentSimToCardWebViewBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.model.Operation
import kz.zalvafen.finance.presentation.sms.CodeValidationLauncher

/**
 * The bank's page of a withdrawal to a card (the argument "operation"): the card the money goes to
 * is entered there, out of the app. Once the page says the card is taken, the SMS code follows.
 */
class SimToCardWebViewFragment : BaseMfsFragment<FragmentSimToCardWebViewBinding>(
    FragmentSimToCardWebViewBinding::inflate,
    R.layout.fragment_sim_to_card_web_view
) {
    private val operation: Operation by lazy { requireArguments().getParcelable(OPERATION)!! }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.simToCardWebViewTitle.setText(R.string.mfs_sim_to_card_transfer)
        binding.simToCardWebViewCloseIcon.setOnClickListener { findNavController().navigateUp() }
        with(binding.simToCardWebViewContainer) {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    if (CARD_SAVED_PATH + operation.id in url) onCardSaved()
                }
            }
            loadUrl(BaseUrlProvider()(isUat = !CoreVariables.IS_PRODUCTION) + CARD_PATH + operation.id)
        }
    }

    private fun onCardSaved() {
        findNavController().safeNavigate(
            HubDirections(R.id.toCodeValidationFragment, bundleOf("launcher" to CodeValidationLauncher(operation)))
        )
    }

    companion object {
        const val OPERATION = "operation"
        /** The bank's page for a withdrawal's card, and where it goes once the card is taken (paths chosen here). */
        private const val CARD_PATH = "mfs-transfers/sim-to-card/card/"
        private const val CARD_SAVED_PATH = "mfs-transfers/sim-to-card/card-saved/"
    }
}
