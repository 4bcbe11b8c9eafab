/*
 * Shows one ticket's details, which the view model supplies for the ticket data and promotion type
 * passed in navigation arguments. Once the view exists, the fragment registers an observer on the
 * view model's state and then asks it to load, so loading, error and data states drive the screen.
 * Fetched data fills the header, an HTML subtitle, a date block, a promo code with optional
 * copying and an action button. Back presses and the toolbar's navigation icon both close the
 * screen through the navigator.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.information

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.getSystemService
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.databinding.FragmentTicketInformationBinding
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketAdditionsInformationData
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketInformationData
import kz.lanvifen.promotion.impl.promotion.presentation.navigation.TicketInformationNavigator
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.fragment.BaseBindingFragment
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.BaseSnackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val ACTION_MOVE = "move"

class TicketInformationFragment :
    BaseBindingFragment<FragmentTicketInformationBinding>(
        FragmentTicketInformationBinding::inflate,
        R.layout.fragment_ticket_information
    ) {

    private val viewModel by viewModel<TicketInformationViewModel>()

    private val navArgs by navArgs<TicketInformationFragmentArgs>()

    /**
     * Koin's inject resolves lazily, so the NavController is looked up on first use, after the
     * fragment is attached.
     */
    private val ticketInformationNavigator by inject<TicketInformationNavigator> {
        parametersOf(findNavController())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so the callback applies only while the
        // fragment is active and replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = {
                ticketInformationNavigator.closeScreen()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        startObserving()
        // The observer is registered first, so the states produced by this launch call are
        // rendered.
        viewModel.onTicketInformationPageLaunched(
            navArgs.ticketData,
            navArgs.promotionType
        )
    }

    private fun initViews() {
        binding.fragmentTicketInformationToolbar.setNavigationOnClickListener {
            ticketInformationNavigator.closeScreen()
        }
    }

    private fun startObserving() {
        // Bound to the view's lifecycle, so updates stop when the view is destroyed and resume
        // with a new view.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Data -> handleTicketInformationPageViewState(viewState.data)
                is ViewState.Error -> onError(viewState.error)
                is ViewState.Loading -> onLoading()
            }
        }
    }

    private fun handleTicketInformationPageViewState(viewState: TicketInformationViewState) {
        when (viewState) {
            is TicketInformationViewState.TicketInformationFetched -> onTicketInformationFetched(viewState.ticketInformation)
        }
    }

    private fun onTicketInformationFetched(ticketInformationData: TicketInformationData) {
        with(binding) {
            // The first PROMOCODE entry, or null when the list is missing or holds none; in that
            // case the code text, copy action and button action stay unset.
            val additionsInformationData =
                ticketInformationData.ticketAdditionsInformation?.find { it.infoType == TicketAdditionsInformationData.InfoType.PROMOCODE }

            fragmentTicketInformationToolbarTitle.text = ticketInformationData.header
            fragmentTicketInformationTitle.text = ticketInformationData.title
            with(fragmentTicketInformationSubtitle) {
                // The subtitle is HTML, rendered in a web view with no base URL.
                loadDataWithBaseURL(null, ticketInformationData.subTitle, "text/html", "utf-8", null);
                setBackgroundColor(Color.TRANSPARENT);
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            // The DATE entry's icon goes into the QR image view, alongside its label and value.
            val dateInfoData =
                ticketInformationData.ticketAdditionsInformation?.find { it.infoType == TicketAdditionsInformationData.InfoType.DATE }
            dateInfoData?.let {
                fragmentTicketInformationQrImageView.load(it.icon)
                fragmentTicketInformationDateTitle.text = it.label
                fragmentTicketInformationDateSubtitle.text = it.value
            }

            additionsInformationData?.let { data ->
                fragmentTicketInformationCode.text = data.value
                // The copy listener is attached only for copyable codes; otherwise tapping the
                // copy view has no handler set here.
                if (data.isCopyable) {
                    fragmentTicketInformationCodeCopy.setOnClickListener {
                        viewModel.onCopyClicked()
                        onCopyClicked(
                            label = data.label,
                            text = data.value
                        )
                        showPromocodeCopiedSnackbar()
                    }
                }
            }
            fragmentTicketInformationImageView.load(ticketInformationData.imageUrl)
            fragmentTicketInformationButton.isEnabled = ticketInformationData.button.isActive
            fragmentTicketInformationButton.text = ticketInformationData.button.title
            fragmentTicketInformationButton.setOnClickListener {
                // The button acts only when its action equals "move", ignoring case, and a promo
                // code exists; it then copies the code before opening the external link.
                if (ticketInformationData.button.action.equals("move", true)) {
                    additionsInformationData?.let {
                        viewModel.onButtonClicked()
                        onCopyClicked(
                            label = it.label,
                            text = it.value
                        )
                        ticketInformationNavigator.openBrowser(ticketInformationData.externalLink)
                    }
                }
            }

            // The loading indicator is hidden only after all fields are bound.
            onHideLoading()
        }
    }

    private fun onLoading() {
        binding.fragmentTicketInformationLoading.visibility = View.VISIBLE
    }

    private fun onHideLoading() {
        binding.fragmentTicketInformationLoading.visibility = View.GONE
    }

    private fun onError(error: Throwable) {
        // Shows the error for 3000 ms, with empty text when the error has no message.
        BaseSnackbar(requireView(), error.message ?: String.empty, 3000).show()
        onHideLoading()
    }

    private fun onCopyClicked(label: String, text: String) {
        val clipboard = requireContext().getSystemService<ClipboardManager>()
        val clip = ClipData.newPlainText(label, text)
        // When the clipboard service is unavailable, nothing is copied and no error is raised.
        clipboard?.setPrimaryClip(clip)
    }

    private fun showPromocodeCopiedSnackbar() {
        // Confirms the copy with a success-styled snackbar shown for 3000 ms.
        BaseSnackbar(requireView(), getString(R.string.abr_5), 3000)
            .setType(SnackbarType.Success)
            .show()
    }
}
