/*
 * Shows one service's page inside an activity. The service id comes from the activity's intent,
 * not from fragment arguments. onViewCreated asks ServiceMoreInfoViewModel to load the service,
 * and show renders each CustomServiceItemUiModel it emits. The footer buttons call back into
 * onButtonClicked, and the view model's navigation requests go through ServiceNavigator. Status,
 * error and success messages are observed in onCreate with the fragment as owner.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentMyServiceMoreInfoBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.REQUEST_EMAIL
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.CustomServiceItemUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation.ServiceNavigator
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A service's "more info" (ServiceMoreInfoActivity, its launcher the activity's extra "launcher"):
 * its name, description, status, price and the button of what can be done with it.
 */
class ServiceMoreInfoFragment : BaseFragment<FragmentMyServiceMoreInfoBinding>(FragmentMyServiceMoreInfoBinding::inflate) {

    private val viewModel: ServiceMoreInfoViewModel by viewModel()

    /**
     * The id is read again on every access. Without an activity, extras or launcher, it is empty.
     */
    private val serviceId: String
        get() = activity?.intent?.extras?.let { BundleCompat.getParcelable(it, "launcher", ServiceMoreInfoLauncher::class.java) }?.serviceId.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header's back icon finishes the whole activity instead of popping a fragment.
        viewBinding.serviceMoreInfoHeader.leftIcon?.setOnClickListener { activity?.finish() }
        viewModel.service.observe(viewLifecycleOwner, ::show)
        viewModel.navigation.observe(viewLifecycleOwner) { ServiceNavigator(findNavController()).navigate(it) }
        // Runs on every view creation, including after a restore, so the service is fetched again
        // each time the view is built.
        viewModel.onLaunched(serviceId)
    }

    private fun show(item: CustomServiceItemUiModel) = with(viewBinding) {
        serviceMoreInfoHeader.setTitle(item.title.orEmpty())
        serviceName.text = item.title
        serviceDescriptionTextView.text = item.description.orEmpty().toHtmlForm()
        // The status block appears only when the service has status info, and its text may still
        // be null.
        statusContainer.isVisible = item.statusInfo != null
        statusTextView.text = item.statusInfo?.text
        // Without a price the cost is set to empty, and the description below is passed as null.
        moreInfoFooterView.setCost(item.servicePrice?.price.orEmpty())
        moreInfoFooterView.setCostPostText(item.servicePrice?.description, null)
        val button = item.buttons?.firstOrNull()
        moreInfoFooterView.isVisible = button != null
        // Only the first button is used. Without one, the footer stays hidden and the rest of show
        // is skipped.
        button ?: return@with
        // "connect" gives the connect state and REQUEST_EMAIL gives the use state. Any other
        // action, e.g. "disconnect" or "reconnect", gives the disconnect state.
        moreInfoFooterView.setStatus(
            when (button.action) {
                "connect" -> "connectService"
                REQUEST_EMAIL -> "useService"
                else -> "disconnectService"
            },
            button.text.orEmpty(),
        )
        // Every footer button that exists gets the same enabled flag and the same handler,
        // whichever one setStatus shows. listOfNotNull drops the getters that return null.
        listOfNotNull(moreInfoFooterView.getConnectButton(), moreInfoFooterView.getDisconnectButton(), moreInfoFooterView.getUseButton()).forEach {
            // A null enabled flag counts as enabled; only false disables.
            it.isEnabled = button.enabled != false
            it.setOnClickListener { viewModel.onButtonClicked(item, button) }
        }
    }
}
