/*
 * Shows a ticket's QR code screen. On view creation it wires the toolbar, subscribes to the view
 * model's state and asks it to load, using the ticket data and promotion type from the navigation
 * arguments. Loading and error states toggle the progress indicator. A fetched ticket fills in the
 * generated QR image, the banner image from its URL, and the title and description. Both the
 * system back button and the toolbar pop the navigation back stack.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.qrcode

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.databinding.FragmentTicketQrCodeBinding
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketInformationData
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.information.QrCodeGenerator
import kz.zalvafen.core.domain.error.BaseError
import kz.zalvafen.core.domain.error.BaseErrorHandler
import kz.zalvafen.core.ui.fragment.BaseBindingFragment
import kz.zalvafen.core.ui.model.ViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class TicketQrCodeFragment : BaseBindingFragment<FragmentTicketQrCodeBinding>(
    FragmentTicketQrCodeBinding::inflate,
    R.layout.fragment_ticket_qr_code
) {

    private val viewModel: TicketQrCodeViewModel by viewModel()
    private val navArgs: TicketQrCodeFragmentArgs by navArgs()
    /**
     * Resolved lazily with requireView(), so it must not be touched before onCreateView. It is
     * only reached from collection started in onViewCreated.
     */
    private val baseErrorHandler: BaseErrorHandler by inject { parametersOf(requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered against this fragment's lifecycle, so it intercepts back presses only while
        // the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewSubscriptions(binding)
        setupViewModelSubscriptions(binding)

        // Runs on every view creation, including a rebuild after returning from the back stack, so
        // the view model is told each time a fresh view needs filling.
        viewModel.onTicketQrCodePageLaunched(navArgs.ticketData, navArgs.promotionType)
    }

    /**
     * Sets up view subscriptions.
     */
    private fun setupViewSubscriptions(binding: FragmentTicketQrCodeBinding) {
        binding.fragmentTicketQrcodeToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Sets up subscriptions from view model.
     */
    private fun setupViewModelSubscriptions(binding: FragmentTicketQrCodeBinding) {
        viewModel.viewState.collectInScope {
            // Each state updates the loading indicator: Loading shows it, while Data and Error
            // both end up hiding it.
            when (it) {
                is ViewState.Data -> handleTicketQrCodePageViewState(it.data)
                is ViewState.Error -> onError(it.error)
                is ViewState.Loading -> onLoading()
            }
        }
    }

    /**
     * Handles [TicketQrCodeViewState].
     */
    private fun handleTicketQrCodePageViewState(state: TicketQrCodeViewState) {
        when(state) {
            is TicketQrCodeViewState.TicketQrCodeFetched -> onTicketInformationFetched(state.ticketInformation)
        }
    }

    private fun onTicketInformationFetched(ticket: TicketInformationData) {
        // The bitmap is encoded synchronously on the main thread from the ticket's qrCode string.
        binding.fragmentTicketQrcodeImageView.setImageBitmap(QrCodeGenerator.encodeStringAsBitmap(ticket.qrCode))
        val bannerImageView = binding.fragmentTicketQrcodeBannerImageView
        // Coil loads the banner asynchronously, so it may appear after the loading indicator is
        // already hidden.
        Coil.imageLoader(bannerImageView.context).enqueue(
            ImageRequest.Builder(bannerImageView.context)
                .data(ticket.imageUrl)
                .target(bannerImageView)
                .build()
        )
        binding.fragmentTicketQrcodeTitle.text = ticket.title
        binding.fragmentTicketQrcodeDescription.text = ticket.subTitle
        // Hidden only after the text and QR views are set, so the indicator never disappears over
        // an empty page.
        onHideLoading()
    }

    /**
     * Shows loading state.
     */
    private fun onLoading() {
        binding.fragmentTicketQrcodeLoading.isVisible = true
    }

    /**
     * Shows loaded state.
     */
    private fun onHideLoading() {
        binding.fragmentTicketQrcodeLoading.isVisible = false
    }

    /**
     * @param [throwable] - Throwable.
     *
     * Handles error finding
     */
    private fun onError(throwable: Throwable) {
        // The indicator is hidden for any throwable, but only BaseError instances are passed on to
        // the handler.
        onHideLoading()
        when(throwable) {
            is BaseError -> baseErrorHandler.handle(throwable)
        }
    }

    /**
     * Collects the flow into [collector] while the fragment's view is at least started.
     */
    private fun <T> Flow<T>.collectInScope(collector: FlowCollector<T>): Job =
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // emitAll forwards every value to the collector. launchWhenStarted pauses this while
            // the view is stopped, and the view lifecycle scope cancels it when the view is
            // destroyed.
            collector.emitAll(this@collectInScope)
        }
}
