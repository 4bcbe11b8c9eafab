/*
 * Shows a tariff conditions page. It reads the TariffConditionWebViewLauncher from the arguments,
 * wires the header's back icon to navigate up, and prepares the web view with the shimmer
 * placeholder. Only then does it load the address with cookies.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffDetail

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentTariffDetailBrowserBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffCondition.TariffConditionWebViewLauncher
import kz.evtedor.tele2.utils.initWebViewWithCallback
import kz.evtedor.tele2.utils.initWebWithCookie

/** The page of a tariff's conditions (the argument "launcher", a TariffConditionWebViewLauncher), with the user's session. */
class TariffDetailBrowserFragment :
    BaseFragment<FragmentTariffDetailBrowserBinding>(FragmentTariffDetailBrowserBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if there are no arguments at all; a bundle without "launcher"
        // gives null, and the url falls back to orEmpty().
        val launcher = BundleCompat.getParcelable(requireArguments(), "launcher", TariffConditionWebViewLauncher::class.java)
        viewBinding.headerView.leftIcon?.setOnClickListener { findNavController().navigateUp() }
        with(viewBinding.webView) {
            // Both calls get the same shimmer view. The callback setup runs before the load.
            initWebViewWithCallback(viewBinding.webShimmerView.root)
            initWebWithCookie(viewBinding.webShimmerView.root, launcher?.url.orEmpty())
        }
    }
}
