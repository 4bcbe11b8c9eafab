/*
 * Hosts the new refill by tariff tab. It builds the view model from the launcher in its arguments,
 * feeds it the saved cards and the tariff from the repositories, and draws RefillByTariffScreen
 * from its uiState. Taps go to the view model as actions, and the view model answers with effects.
 * This fragment turns those effects into the card picker, the confirm sheet, an outside add-card
 * link or the result page. Answers come back as actions too: a picked card through
 * observePickedCard, the confirm sheet's answer through CONFIRM_KEY, and a new card through
 * addingCard, checked in onResume.
 */
package kz.zalvafen.finance.presentation.autorefill.create.tariff

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.navigation.NavigationResultManager
import kz.zalvafen.core.ui.navigation.observeResult
import kz.zalvafen.finance.MfsNavGraphDirections
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.repository.CardRepository
import kz.zalvafen.finance.domain.repository.RefillRepository
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.autorefill.create.observePickedCard
import kz.zalvafen.finance.presentation.confirm.CardConfirmationDataFactory
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.mapper.tariff.TariffUiMapper
import kz.zalvafen.finance.presentation.model.confirm.CardConfirmationType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The new refill by tariff (a tab of the new refill): the number's tariff, the card to pay from and
 * the button. It loads the tariff and the saved cards for its view model, as the container did.
 */
class RefillByTariffFragment : Fragment() {

    /**
     * Read from the arguments under "launcher" on each access; it is used only as the view model's
     * parameter.
     */
    private val launcher: RefillByTariffLauncher
        get() = requireArguments().getParcelable("launcher")!!
    /**
     * Koin hands the launcher to the view model when the view model is first created.
     */
    private val viewModel: RefillByTariffViewModel by viewModel { parametersOf(launcher) }
    private val mfsThemeProvider: MfsThemeProvider by inject()
    private val refillRepository: RefillRepository by inject()
    private val cardRepository: CardRepository by inject()
    private val tariffUiMapper: TariffUiMapper by inject()
    private val cardConfirmationDataFactory: CardConfirmationDataFactory by inject()
    private val navigationResultManager: NavigationResultManager by inject()

    /** Set while the bank's add-card page is open; coming back means the card was added. */
    private var addingCard = false
    /**
     * Set only when this tab opens the card picker and cleared once a card arrives. It is kept in
     * the saved state under "pickingCard", and observePickedCard reads it through the awaited
     * lambda.
     */
    private var pickingCard = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                mfsThemeProvider.ComposeTheme {
                    val state by viewModel.uiState.collectAsState()
                    RefillByTariffScreen(state = state, onAction = viewModel::action)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card picker asked before a turn still answers this tab.
        savedInstanceState?.let { pickingCard = it.getBoolean("pickingCard") }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects are collected only while the view is at least started, and collection
                // starts again on each start, so no navigation runs on a stopped fragment.
                viewModel.effect.collect(::onEffect)
            }
        }
        // The cards first: once the tariff shows, the card picker has them.
        viewLifecycleOwner.lifecycleScope.launchSafe {
            // Both loads run one after the other in a single coroutine, so if getCards throws, the
            // tariff line after it is never reached.
            viewModel.action(RefillByTariffAction.CardListAdded(cardRepository.getCards()))
            viewModel.action(RefillByTariffAction.TariffInput(tariffUiMapper.map(refillRepository.getTariff())))
        }
        observePickedCard(awaited = { pickingCard }) { card ->
            pickingCard = false
            viewModel.action(RefillByTariffAction.OnNavigationResult(card))
        }
        // The confirm sheet opened by OpenAddNewCardConfirmDialog answers under CONFIRM_KEY, and
        // each answer goes to the view model unchanged.
        navigationResultManager.observeResult<ConfirmResult>(CONFIRM_KEY)
            .onEach { viewModel.action(RefillByTariffAction.OnNavigationResult(it)) }
            .launchWithLifecycle(viewLifecycleOwner)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onViewCreated reads back.
        outState.putBoolean("pickingCard", pickingCard)
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, when addingCard is still false. The flag is cleared
        // before sending, so NewCardAdded goes out once for each trip to the add-card page.
        if (addingCard) {
            addingCard = false
            viewModel.action(RefillByTariffAction.NewCardAdded)
        }
    }

    private fun onEffect(effect: RefillByTariffEffect) {
        val navController = findNavController()
        when (effect) {
            is RefillByTariffEffect.OpenPickCardPage -> {
                // Set before navigating, so that a card picked in the sheet is taken by this tab.
                pickingCard = true
                navController.safeNavigate(
                    HubDirections(R.id.toPickCardBottomSheetFragment, bundleOf("cards" to effect.cards.toTypedArray()))
                )
            }
            RefillByTariffEffect.OpenAddNewCardConfirmDialog -> navController.safeNavigate(
                RefillByTariffFragmentDirections.toConfirmFragment(
                    ConfirmLauncher(CONFIRM_KEY, cardConfirmationDataFactory.getConfirmationData(CardConfirmationType.AddCard))
                )
            )
            is RefillByTariffEffect.OpenAddCardWebViewPage -> {
                addingCard = true
                // Opens the link in whichever outside app handles ACTION_VIEW. The flag makes the
                // next onResume report NewCardAdded.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.link)))
            }
            is RefillByTariffEffect.OpenResultPage -> navController.safeNavigate(MfsNavGraphDirections.toResultFragment(effect.launcher))
        }
    }

    private companion object {
        /**
         * The same key goes into the ConfirmLauncher sent to the sheet and into observeResult,
         * which matches the sheet's answer back to this fragment.
         */
        const val CONFIRM_KEY = "RefillByTariffFragment"
    }
}
