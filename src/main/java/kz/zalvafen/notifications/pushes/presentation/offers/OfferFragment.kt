/*
 * Shows a single offer screen and lets the user accept or reject it. The fragment passes the offer
 * id from its navigation arguments to the view model, then collects the view model's state for the
 * view's lifetime. Fetched offer data fills the banner, title, description and button styling. A
 * successful status change, or any error, sends the user to the offer result page through the
 * navigator.
 */
package kz.zalvafen.notifications.pushes.presentation.offers

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import coil.load
import kz.zalvafen.core.ui.extension.collectInScope
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.fragment.BaseBindingFragment
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.notifications.pushes.domain.OfferStatusException
import kz.zalvafen.notifications.pushes.domain.model.OfferStatus
import kz.zalvafen.notifications.pushes.presentation.mappers.OfferResultUIMapper
import kz.zalvafen.notifications.pushes.presentation.navigation.OffersNavigator
import kz.zalvafen.notifications.pushes.presentation.offers.state.OfferViewState
import kz.zalvafen.push.notification.R
import kz.zalvafen.push.notification.databinding.FragmentOffersBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OfferFragment: BaseBindingFragment<FragmentOffersBinding>(
    FragmentOffersBinding::inflate, R.layout.fragment_offers
) {

    private val navArgs by navArgs<OfferFragmentArgs>()
    private val viewModel: OfferViewModel by viewModel()
    /**
     * The navigator is created lazily with this fragment's NavController as its injection
     * parameter, so it can only be resolved once the fragment is attached to a navigation graph.
     */
    private val offersNavigator: OffersNavigator by inject {parametersOf(findNavController())}
    private val offerResultMapper: OfferResultUIMapper by inject()

    companion object {
        const val KEY_SHOW_OFFER = "showOffer"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The offer id is an empty string when the caller gave no "offerId" argument, because
        // OfferFragmentArgs falls back to that default.
        viewModel.onLaunch(navArgs.offerId)
        setupViewSubscriptions()
        setupViewModelSubscriptions()
    }

    private fun setupViewModelSubscriptions() {

        with(viewModel) {

            // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            // States other than Data and Error are ignored here.
            viewState.collectInScope(viewLifecycleOwner) { state ->
                when (state) {
                    is ViewState.Data -> onDataFetched(data = state.data)
                    is ViewState.Error -> onError(throwable = state.error)
                    else -> Unit
                }
            }
        }
    }

    private fun setupViewSubscriptions() {

        with(binding) {

            // Accept and reject both go through onChangeStatus. Their outcome comes back through
            // viewState as ChangeOfferSuccess or as an Error.
            offerConnect.setOnSafeClickListener {
                viewModel.onChangeStatus(OfferStatus.ACCEPT)
            }

            offerCancel.setOnSafeClickListener {
                viewModel.onChangeStatus(OfferStatus.REJECT)
            }

            exchangeFormToolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun onDataFetched(data: OfferViewState) {

        with(binding) {

            when (data) {

                is OfferViewState.OfferDataFetched -> {
                    offerBanner.load(data.data.imageLink)
                    offerTitle.text = data.data.title
                    offerDescription.text = data.data.description

                    // Button backgrounds are picked by the exact operator string. Any value other
                    // than "TELE_2" or "ALTEL" keeps the backgrounds set in the layout.
                    when(data.mobileOperator){
                        "TELE_2" -> {
                            offerConnect.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_tele2_primary_button)
                            offerCancel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_tele2_secondary_button)
                        }

                        "ALTEL" -> {
                            offerConnect.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_altel_primary_button)
                            offerCancel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_altel_secondary_button)
                        }
                    }

                    // The action buttons are made visible only here, after the offer content has
                    // been bound.
                    offerConnect.visibility = View.VISIBLE
                    offerCancel.visibility = View.VISIBLE
                }

                is OfferViewState.ChangeOfferSuccess ->
                    offersNavigator.navigateToOfferResultPage(data.data)
            }
        }
    }

    /**
     * Every error ends on the result page. An OfferStatusException is mapped from its
     * offerResultStatus, while any other throwable, or null, passes null to the navigator.
     */
    private fun onError(throwable: Throwable?) {
        when (throwable) {
            is OfferStatusException -> offersNavigator.navigateToOfferResultPage(
                offerResultMapper.map(throwable.offerResultStatus)
            )
            else -> offersNavigator.navigateToOfferResultPage(null)
        }
    }
}
