/*
 * Shows the outcome of an offer request, filling the title, subtitle, button label and status icon
 * from the offerResultStatus navigation argument. The toolbar's back arrow and the system back
 * button both go through offersNavigator.navigateToBack, passing the status's isFromOfferInfo
 * flag, which is null when no status was given. The action button either pops back or opens the
 * main page, depending on the status's buttonTo value. A collected view-model state only restyles
 * that button for one mobile operator.
 */
package kz.zalvafen.notifications.pushes.presentation.offers.result

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import kz.zalvafen.core.ui.extension.collectInScope
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.fragment.BaseBindingFragment
import kz.zalvafen.notifications.pushes.presentation.navigation.OffersNavigator
import kz.zalvafen.notifications.pushes.presentation.navigation.PushNotificationsNavigator
import kz.zalvafen.push.notification.R
import kz.zalvafen.push.notification.databinding.FragmentOfferResultBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val SHOW_OFFER = "ShowOffer"

class OfferResultFragment : BaseBindingFragment<FragmentOfferResultBinding>(
        FragmentOfferResultBinding::inflate,
        R.layout.fragment_offer_result
) {
    private val navArgs by navArgs<OfferResultFragmentArgs>()
    /**
     * Koin's inject resolves lazily, so findNavController is first called when the navigator is
     * first used, after the view exists, not when the fragment is constructed.
     */
    private val offersNavigator: OffersNavigator by inject { parametersOf(findNavController()) }
    private val viewModel by viewModel<OfferResultViewModel>()
    private val notificationsNavigator: PushNotificationsNavigator by inject { parametersOf(findNavController()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewSubscriptions()
        setupViewModelSubscriptions()
        // Bound to viewLifecycleOwner, the callback is dropped with the view, and it replaces the
        // default back handling so that system back behaves like the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            offersNavigator.navigateToBack(navArgs.offerResultStatus?.isFromOfferInfo)
        }
    }

    private fun setupViewSubscriptions() {
        binding.offerResultToolbar.setNavigationOnClickListener {
            offersNavigator.navigateToBack(navArgs.offerResultStatus?.isFromOfferInfo)
        }
        val offerResultStatus = navArgs.offerResultStatus
        // With no status argument the views keep the layout's defaults and no icon is loaded.
        if (offerResultStatus != null) {
            binding.offerResultStatusTitle.setText(offerResultStatus.title)
            binding.offerResultStatusSubtitle.setText(offerResultStatus.subtitle)
            binding.offersResultStatusBtn.setText(offerResultStatus.buttonName)
            OfferResultIconStatus.isStatusIconSuccess(
                status = offerResultStatus.code,
                success = { binding.offerResultStatusImage.load(R.drawable.ic_success_mark) },
                reject = { binding.offerResultStatusImage.load(R.drawable.ic_reject) },
                failure = { binding.offerResultStatusImage.load(R.drawable.ic_x_red) },
            )

        }

        binding.offersResultStatusBtn.setOnSafeClickListener {
            // A missing status compares null to the string, so the button falls through to the
            // main page.
            if (navArgs.offerResultStatus?.buttonTo == "ShowOffer") {
                notificationsNavigator.navigateBack()
            } else {
                notificationsNavigator.navigateToMainPage()
            }
        }
    }

    private fun setupViewModelSubscriptions() = viewModel.state.collectInScope(viewLifecycleOwner) { state ->
        if (state.mobileOperator == "ALTEL") {
            binding.offersResultStatusBtn.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_altel_primary_button
            )
        }
    }

}
