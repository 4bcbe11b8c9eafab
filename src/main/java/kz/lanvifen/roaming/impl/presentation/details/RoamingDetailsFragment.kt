/*
 * Loads one roaming service's details through RoamingDetailsViewModel and draws them from the
 * viewState LiveData it publishes. onViewCreated asks the view model to load, once per fresh
 * start, with serviceId read from the arguments. Each Data state does one of three things: it
 * fills the screen from the first details item, or it shows a success toast and loads again, or it
 * opens the error sheet. show() binds the banner and body layouts, rebuilds the resource rows and
 * wires the action button, which hands the item to the view model before its confirmation dialog.
 * Navigation goes through RoamingFormNavigator, built on this fragment's NavController.
 */
package kz.lanvifen.roaming.impl.presentation.details

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.lanvifen.roaming.R
import kz.lanvifen.roaming.databinding.LayoutRoamingBannerBlockBinding
import kz.lanvifen.roaming.databinding.LayoutRoamingBodyBlockBinding
import kz.lanvifen.roaming.impl.domain.model.RoamingDetailsItemData
import kz.lanvifen.roaming.impl.presentation.model.RoamingDetailsLauncher
import kz.lanvifen.roaming.impl.presentation.navigation.RoamingFormNavigation
import kz.lanvifen.roaming.impl.presentation.navigation.RoamingFormNavigator
import kz.zalvafen.core.ui.model.ViewState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A roaming service's details (the argument "launcher", a [RoamingDetailsLauncher]): its banner,
 * price, status, what it gives, and its button, which turns it on or off after the confirmation of
 * its sheet; a refusal the server explains opens the error sheet, the conditions their page.
 */
internal class RoamingDetailsFragment : Fragment() {

    /**
     * Koin scopes it to this fragment, so it and its viewState outlive view re-creation such as
     * rotation.
     */
    private val viewModel: RoamingDetailsViewModel by viewModel()

    /**
     * Read anew from the arguments on each use. A missing launcher or packId gives an empty
     * string, which is passed to the view model as it is.
     */
    private val serviceId: String
        get() = BundleCompat.getParcelable(requireArguments(), "launcher", RoamingDetailsLauncher::class.java)?.packId.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_roaming_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.roamingDetailsToolbar).setNavigationOnClickListener {
            RoamingFormNavigator(findNavController()).navigate(RoamingFormNavigation.Back)
        }
        // The loader shows only while the state is Loading; every other state hides it before it
        // is handled.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            view.findViewById<View>(R.id.roamingDetailsLoader).isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Data -> when (val data = state.data) {
                    is RoamingDetailsViewState.DetailsDataFetched -> data.roamingDetailsItemDataList.firstOrNull()?.let { show(view, it) }
                    is RoamingDetailsViewState.ServicePlugAppeared -> {
                        toast(data.message)
                        // After a successful switch the details are loaded again, so the screen is
                        // filled once more from fresh data.
                        viewModel.onLaunched(serviceId)
                    }
                    is RoamingDetailsViewState.ServicePlugError ->
                        RoamingFormNavigator(findNavController()).navigate(RoamingFormNavigation.ShowErrorBottomSheet(data.serviceResponseErrorDVO))
                }
                is ViewState.Error -> toast(state.error.message.orEmpty())
                is ViewState.Loading -> Unit
            }
        }
        // Loading starts only on a fresh creation; after re-creation the view model's LiveData
        // hands its last state to the new observer instead.
        if (savedInstanceState == null) viewModel.onLaunched(serviceId)
    }

    /**
     * Fills the screen from one item. Nullable parts leave their views with null text, and it may
     * run again after each reload.
     */
    private fun show(view: View, item: RoamingDetailsItemData) {
        with(LayoutRoamingBannerBlockBinding.bind(view.findViewById(R.id.roamingDetailsBanner))) {
            fragmentRoamingDetailsTitle.text = item.title
            fragmentRoamingDetailsSubTitle.text = item.subtitle
        }
        with(LayoutRoamingBodyBlockBinding.bind(view.findViewById(R.id.roamingDetailsBody))) {
            fragmentRoamingDetailsServicePriceTitle.text = item.servicePrice?.price
            fragmentRoamingDetailsServicePriceDescription.text = item.servicePrice?.description
            fragmentRoamingDetailsStatusTv.text = item.statusInfo?.text
            // The status line is hidden when the item has no statusInfo.
            fragmentRoamingDetailsStatusTv.isVisible = item.statusInfo != null
            // The description is HTML, loaded with no base URL; a null description loads an empty
            // page.
            fragmentRoamingDetailsDescriptionWebView.loadDataWithBaseURL(null, item.description.orEmpty(), "text/html", "utf-8", null)
            val conditions = item.showConditions
            // The conditions button shows only when the url is not empty; its click passes that
            // url, or an empty string, to the more-details page.
            fragmentRoamingDetailMoreButton.isVisible = !conditions?.url.isNullOrEmpty()
            fragmentRoamingDetailMoreButton.text = conditions?.button
            fragmentRoamingDetailMoreButton.setOnClickListener {
                RoamingFormNavigator(findNavController()).navigate(RoamingFormNavigation.ShowRoamingMoreDetails(conditions?.url.orEmpty()))
            }
        }
        val gives = view.findViewById<LinearLayout>(R.id.roamingDetailsResources)
        // Cleared first because show() runs again after each reload; without this the rows would
        // repeat.
        gives.removeAllViews()
        item.resources.orEmpty().forEach { resource ->
            gives.addView(TextView(requireContext()).apply { text = resource.text })
        }
        val sheet = item.buttonSheet
        view.findViewById<Button>(R.id.roamingDetailsActionButton).apply {
            // The button shows only when the sheet has a first button, and it takes that button's
            // text; the sheet's title and subtitle go to the confirmation dialog.
            isVisible = sheet?.buttons?.firstOrNull() != null
            text = sheet?.buttons?.firstOrNull()?.text
            setOnClickListener {
                // The item goes to the view model on every tap, before the dialog opens; only OK
                // then calls onChangeServiceStatus, and Cancel just closes the dialog.
                viewModel.onServicePlugUnplugClicked(item)
                AlertDialog.Builder(requireContext())
                    .setTitle(sheet?.title)
                    .setMessage(sheet?.subtitle)
                    .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.onChangeServiceStatus() }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }
    }

    /**
     * Empty messages, such as an error with no message, show nothing.
     */
    private fun toast(message: String) {
        if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
