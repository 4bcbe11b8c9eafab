/*
 * Shows promotion details in a WebView built from navigation arguments. The toolbar's back icon
 * pops the back stack. The content is loaded either as a remote address or as inline HTML,
 * depending on urlType.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.databinding.FragmentPromotionDetailsBinding
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType
import kz.zalvafen.core.ui.fragment.BaseBindingFragment

class PromotionDetailsFragment :
    BaseBindingFragment<FragmentPromotionDetailsBinding>(
        FragmentPromotionDetailsBinding::inflate,
        R.layout.fragment_promotion_details
    ) {
    private val args by navArgs<PromotionDetailsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initWebView()
    }

    private fun initToolbar() {
        binding.medeuDetailsToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initWebView() {
        // Any type other than WEB_URL is treated as markup. The url argument is rendered directly
        // as UTF-8 HTML with no base URL, so relative links inside it have nothing to resolve
        // against.
        if (args.urlType == UrlType.WEB_URL) {
            binding.medeuRulesWebView.loadUrl(args.url)
        } else {
            binding.medeuRulesWebView.loadDataWithBaseURL(null, args.url, "text/html", "utf-8", null)
        }
    }
}
