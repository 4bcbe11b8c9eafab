/*
 * Shows a service's own page from a TrustPaymentFragmentArgs launcher and a TrustPaymentViewModel
 * shared with the activity. The view model's viewState drives the screen. A fetched list fills the
 * page through show. A completed operation toasts its message and reloads the service. Errors
 * become toasts. The page's button records the item in the shared view model before navigating
 * onward. The binding exists only between onCreateView and onDestroyView, so every use of it goes
 * through a safe call.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentTrustPaymentBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.CustomServiceItemUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation.ServiceNavigation
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation.ServiceNavigator
import kz.lanvifen.roaming.impl.domain.model.ButtonAction
import kz.zalvafen.core.ui.model.ViewState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A service's own page (the trust payment, free Coursera access): what it gives, its status, and the
 * button that opens the confirmation sheet or the e-mail page. The view model is the activity's,
 * shared with the sheet.
 */
class TrustPaymentFragment : Fragment() {

    private val viewModel: TrustPaymentViewModel by sharedViewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView. A call made while it is null does nothing.
     */
    private var binding: FragmentTrustPaymentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTrustPaymentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments, and fromBundle reads the
        // launcher from them.
        val launcher = TrustPaymentFragmentArgs.fromBundle(requireArguments()).launcher
        // The toolbar's navigation icon closes the whole activity.
        binding?.fragmentTrustPaymentToolbar?.setNavigationOnClickListener { requireActivity().finish() }
        // A Data state with an empty fetched list shows nothing, and states other than Data and
        // Error are ignored.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Data -> when (val data = state.data) {
                    is TrustPaymentViewState.GetServiceByIdFetched -> data.customListUiModel.firstOrNull()?.let(::show)
                    // The service changed: its page is asked for again.
                    is TrustPaymentViewState.ServicePlugAppeared -> {
                        // A null message skips only the toast; the reload below still runs.
                        data.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
                        viewModel.onLaunched(launcher.serviceId)
                    }
                    is TrustPaymentViewState.ServicePlugError -> Unit
                }
                is ViewState.Error -> Toast.makeText(requireContext(), state.error.message.orEmpty(), Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }
        // The content is taken through getContentIfNotHandled, and a null result shows nothing.
        viewModel.showSnackbar.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show() }
        }
        // Only a fresh start shows the launcher's snackbar and loads the service. After a restore,
        // the shared view model is relied on.
        if (savedInstanceState == null) {
            launcher.snackbar?.let(viewModel::showSnackbar)
            viewModel.onLaunched(launcher.serviceId)
        }
    }

    /**
     * binding?.run turns show into a no-op once the view is gone.
     */
    private fun show(item: CustomServiceItemUiModel) = binding?.run {
        fragmentTrustPaymentTitle.text = item.title
        fragmentTrustPaymentSubTitle.text = item.subtitle
        fragmentTrustPaymentServicePriceTitle.text = item.servicePrice?.price
        fragmentTrustPaymentServicePriceDescription.text = item.servicePrice?.description
        fragmentTrustPaymentStatusTv.text = item.statusInfo?.text
        // The description is loaded into the WebView as UTF-8 HTML with no base URL, and a null
        // description loads an empty page.
        fragmentTrustPaymentDescriptionWebView.loadDataWithBaseURL(null, item.description.orEmpty(), "text/html", "utf-8", null)
        // Only the first button is used. Without one the button is hidden, although its text,
        // state and listener are still set.
        val button = item.buttons?.firstOrNull()
        fragmentTrustPaymentConnectButton.isVisible = button != null
        fragmentTrustPaymentConnectButton.text = button?.text
        // A null enabled flag counts as enabled; only false disables.
        fragmentTrustPaymentConnectButton.isEnabled = button?.enabled != false
        fragmentTrustPaymentConnectButton.setOnClickListener {
            // The item is handed to the shared view model before either navigation.
            viewModel.onViewCreated(item)
            // A service given by e-mail (free Coursera access) asks for the address; the others confirm in the sheet.
            if (ButtonAction.getActionByTextOrDefault(button?.action.orEmpty()) == ButtonAction.REQUEST_EMAIL) {
                ServiceNavigator(findNavController()).navigate(ServiceNavigation.OpenRequestEmail(item))
            } else {
                // The item travels to the confirmation sheet in the arguments of the navigation
                // action.
                findNavController().navigate(TrustPaymentFragmentDirections.actionToTrustBottomSheetFragment(item))
            }
        }
    }

    /**
     * Clearing the binding turns show into a no-op until onCreateView runs again.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
