/*
 * Shows a card payment page for a balance refill in a WebView. The arguments supply the save-card
 * flag, the amount and the phone number. Once the view exists, the fragment asks
 * BalanceRefillViewModel for a payment link. When paymentLinkLiveData emits, it loads that link
 * with cookies behind a shimmer placeholder. The close icon pops the back stack, and onDestroyView
 * tears the WebView down.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAddCardBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.utils.initWebViewWithCallback
import kz.evtedor.tele2.utils.initWebWithCookie
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class RefillBalanceAddCardFragment :
    BaseFragment<FragmentAddCardBinding>(FragmentAddCardBinding::inflate) {


    private val viewModel by viewModel<BalanceRefillViewModel>()
    /**
     * Null when the arguments are null; observeViewModel treats null like false and sends the
     * plain PAY mode.
     */
    private var isWithSaveCard: Boolean? = false
    /**
     * Kept as text and parsed to Long only when the link is requested.
     */
    private var balanceRefillAmount: String? = null
    private var phoneNumber: String? = null


    companion object {
        private const val TAG = "add_card_fragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    /**
     * Copies the arguments into fields as they are attached, so observeViewModel reads the fields
     * rather than the bundle; missing keys leave the amount and phone null and the flag false.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        isWithSaveCard = args?.getBoolean("IS_WITH_CARD_SAVE", false)
        balanceRefillAmount = args?.getString("BALANCE_FILL_AMOUNT")
        phoneNumber = args?.getString("EXTRA_PHONE_NUMBER")
    }

    private fun setupViews() {
        viewBinding.headerView.setRightIcon(R.drawable.ic_close_gray)
        viewBinding.headerView.rightIcon?.safeClickListener {
            findNavController().popBackStack()
        }
    }

    private fun observeViewModel() {
        // The two branches differ only in the mode string sent with the request: PAY_CARD_SAVE
        // when saving the card was asked for, PAY otherwise.
        if (isWithSaveCard == true) {
            // An amount that is not a whole number, such as 150.5 or empty text, gives null and no
            // link is requested; a null phone number also skips the call through return@let.
            balanceRefillAmount?.toLongOrNull()?.let {
                viewModel.getPaymentLink(
                    it,
                    phoneNumber ?: return@let,
                    "PAY_CARD_SAVE"
                )
            }
        } else {
            balanceRefillAmount?.toLongOrNull()?.let {
                viewModel.getPaymentLink(
                    it,
                    phoneNumber ?: return@let,
                    "PAY"
                )
            }
        }

        // Each emitted link reloads the WebView, and the shimmer view is handed to both helpers
        // along with the page.
        viewModel.paymentLinkLiveData.observe(viewLifecycleOwner) {
            viewBinding.webView.initWebWithCookie(
                viewBinding.webShimmerView.root,
                it.epayLink,
                context
            )
            viewBinding.webView.initWebViewWithCallback(viewBinding.webShimmerView.root)
        }
    }

    // Releases the payment page and the WebView before the view goes away
    override fun onDestroyView() {
        viewBinding.webView.clearHistory()
        viewBinding.webView.loadUrl("about:blank")
        if (viewBinding.webView != null) {
            viewBinding.frameLayoutWebView.removeAllViews()
            viewBinding.webView.removeAllViews()
            viewBinding.webView.destroy()
        }
        super.onDestroyView()
    }
}
