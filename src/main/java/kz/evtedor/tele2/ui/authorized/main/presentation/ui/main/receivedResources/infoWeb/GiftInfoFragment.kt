/*
 * Shows a web page whose title, link and language come from the view model, which is given the
 * activity's intent extras. A shimmer covers the web view until a page finishes loading.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.infoWeb

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import kz.evtedor.tele2.databinding.FragmentReceivedGiftInfoBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The page of the gift rules the give screen's info icon opens: its title over the web page of its link, in the app's language. */
class GiftInfoFragment : BaseFragment<FragmentReceivedGiftInfoBinding>(FragmentReceivedGiftInfoBinding::inflate) {

    private val viewModel: GiftInfoViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            headerView.leftIcon?.setOnClickListener { activity?.finish() }
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Hidden at the first onPageFinished; later pages leave it hidden.
                    webShimmerView.root.isVisible = false
                }
            }
        }
        viewModel.initView.observe(viewLifecycleOwner) { info ->
            info ?: return@observe
            viewBinding.headerView.setTitle(info.title)
            // The language is sent as an Accept-Language header on this request only.
            viewBinding.webView.loadUrl(info.link, mapOf("Accept-Language" to info.lang))
        }
        viewModel.onViewCreated(activity?.intent?.extras)
    }
}
