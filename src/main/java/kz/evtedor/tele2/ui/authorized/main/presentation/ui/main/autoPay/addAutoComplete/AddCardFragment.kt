/*
 * Shows a web page where the user saves a card for autopay. When the view is created, a close icon
 * is set to pop the back stack, and the view model is asked for a payment link of type "CARD_SAVE"
 * for the user's phone number. Each link emitted on paymentLinkLiveData is loaded into the WebView
 * with a shimmer placeholder. When the view is destroyed, the WebView is blanked and destroyed.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.addAutoComplete

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAddCardBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.AutoPayViewModel
import kz.evtedor.tele2.utils.initWebViewWithCallback
import kz.evtedor.tele2.utils.initWebWithCookie
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCardFragment : BaseFragment<FragmentAddCardBinding>(FragmentAddCardBinding::inflate) {

    private val viewModel: AutoPayViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initWebView()
        observeViewModel()
    }

    private fun setupViews() {
        viewBinding.headerView.setRightIcon(R.drawable.ic_close_gray)
        viewBinding.headerView.rightIcon?.safeClickListener {
            findNavController().popBackStack()
        }
    }

    //Настраиваем вебвью
    private fun initWebView() {
        // The link arrives later through paymentLinkLiveData, so the page loads only once
        // observeViewModel's observer receives it.
        viewModel.getPaymentLink(viewModel.getPhoneNumber(), "CARD_SAVE")
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner stops delivery after onDestroyView, so the callback never
        // reaches a destroyed WebView.
        viewModel.paymentLinkLiveData.observe(viewLifecycleOwner) { paymentLink ->
            //Добавление сессии в куки
            viewBinding.webView.settings.domStorageEnabled = true
            with(viewBinding.webView) {
                initWebWithCookie(viewBinding.webShimmerView.root, paymentLink.epayLink, this@AddCardFragment.context)
                initWebViewWithCallback(this, viewBinding.webShimmerView.root)
            }
        }
    }

    override fun onDestroyView() {
        viewBinding.webView.clearHistory()
        // Blanking the page before destroy() stops the loaded content from running while the view
        // is torn down.
        viewBinding.webView.loadUrl("about:blank")
        if (viewBinding.webView != null) {
            (viewBinding.frameLayoutWebView).removeAllViews()
            (viewBinding.webView).removeAllViews()
            (viewBinding.webView).destroy()
        }
        super.onDestroyView()
    }

}
