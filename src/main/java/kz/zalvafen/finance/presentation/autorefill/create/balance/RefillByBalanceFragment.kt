/*
 * Turns the view model's effects into navigation, the system contact picker and a browser opened
 * on the bank's add-card page, and feeds the answers back as actions. A picked card arrives
 * through the container's saved-state handle, the add-card confirmation through
 * NavigationResultManager under CONFIRM_KEY, and the return from the browser through onResume. The
 * flags pickingCard and addingCard record which answer this tab is waiting for.
 */
package kz.zalvafen.finance.presentation.autorefill.create.balance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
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
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.autorefill.create.observePickedCard
import kz.zalvafen.finance.presentation.confirm.CardConfirmationDataFactory
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.model.confirm.CardConfirmationType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The new refill by balance (RefillByBalanceScreen, a tab of the new refill). It loads the saved cards for its card
 * picker sheet.
 */
class RefillByBalanceFragment : Fragment() {

    private val launcher: RefillByBalanceLauncher
        get() = requireArguments().getParcelable("launcher")!!
    /**
     * The view model receives this fragment's launcher as a Koin parameter, so the arguments must
     * hold it before first use.
     */
    private val viewModel: RefillByBalanceViewModel by viewModel { parametersOf(launcher) }
    private val mfsThemeProvider: MfsThemeProvider by inject()
    private val cardRepository: CardRepository by inject()
    private val cardConfirmationDataFactory: CardConfirmationDataFactory by inject()
    private val navigationResultManager: NavigationResultManager by inject()

    /** Set while the bank's add-card page is open; coming back means the card was added. */
    private var addingCard = false
    /**
     * True while this tab waits for the card picker's answer; saved in onSaveInstanceState and
     * restored in onViewCreated.
     */
    private var pickingCard = false

    /**
     * Registered at construction, as activity-result launchers must be; a cancelled pick gives
     * null and a contact without a phone gives nothing, so neither reaches the view model.
     */
    private val contactPicker = registerForActivityResult(ActivityResultContracts.PickContact()) { contact ->
        contact?.let(::phoneOf)?.let { viewModel.action(RefillByBalanceAction.DataInput.PhoneInput(it)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                mfsThemeProvider.ComposeTheme {
                    val state by viewModel.uiState.collectAsState()
                    RefillByBalanceScreen(state = state, onAction = viewModel::action)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card picker asked before a turn still answers this tab.
        savedInstanceState?.let { pickingCard = it.getBoolean("pickingCard") }
        // Effects are collected only while the view is started, so navigation never runs on a
        // stopped fragment; collection restarts on each start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect(::onEffect)
            }
        }
        // Runs on every view creation, so the card list is fetched again after a rotation or a
        // return from the back stack.
        viewLifecycleOwner.lifecycleScope.launchSafe {
            viewModel.action(RefillByBalanceAction.CardListAdded(cardRepository.getCards()))
        }
        // The flag is cleared before the card is passed on, so a later answer meant for the other
        // tab is not taken here.
        observePickedCard(awaited = { pickingCard }) { card ->
            pickingCard = false
            viewModel.action(RefillByBalanceAction.OnNavigationResult(card))
        }
        // The confirmation's ConfirmResult goes to the same OnNavigationResult action as a picked
        // card, so that one action carries either kind of answer.
        navigationResultManager.observeResult<ConfirmResult>(CONFIRM_KEY)
            .onEach { viewModel.action(RefillByBalanceAction.OnNavigationResult(it)) }
            .launchWithLifecycle(viewLifecycleOwner)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("pickingCard", pickingCard)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the action, so later resumes, such as after a screen lock,
        // send NewCardAdded only once per visit to the bank's page.
        if (addingCard) {
            addingCard = false
            viewModel.action(RefillByBalanceAction.NewCardAdded)
        }
    }

    private fun onEffect(effect: RefillByBalanceEffect) {
        when (effect) {
            RefillByBalanceEffect.Back -> findNavController().popBackStack()
            RefillByBalanceEffect.OpenContactPicker -> contactPicker.launch(null)
            // The confirmation page is given CONFIRM_KEY so that its ConfirmResult reaches the
            // observer registered in onViewCreated.
            RefillByBalanceEffect.OpenAddNewCardConfirmDialog -> findNavController().safeNavigate(
                HubDirections(R.id.toConfirmFragment, bundleOf("launcher" to ConfirmLauncher(
                    CONFIRM_KEY, cardConfirmationDataFactory.getConfirmationData(CardConfirmationType.AddCard)
                )))
            )
            is RefillByBalanceEffect.OpenPickCardPage -> {
                // Set before navigating, so the flag is already true when the sheet answers.
                pickingCard = true
                findNavController().safeNavigate(
                    HubDirections(R.id.toPickCardBottomSheetFragment, bundleOf("cards" to effect.cards.toTypedArray()))
                )
            }
            is RefillByBalanceEffect.AddCardWebViewPage -> {
                // Set before leaving the app; it is kept only in memory, so if the fragment is
                // recreated meanwhile the return goes unreported.
                addingCard = true
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
            }
            is RefillByBalanceEffect.OpenResultPage -> findNavController().safeNavigate(MfsNavGraphDirections.toResultFragment(effect.launcher))
        }
    }

    /**
     * Runs two queries: the picked contact's row id, then the first phone row of that contact.
     * Only digits are kept, and of those the last 10, so +7 700 123 45 67 gives 7001234567.
     * Returns null when either query finds nothing.
     */
    private fun phoneOf(contact: Uri): String? {
        val id = requireContext().contentResolver.query(contact, arrayOf(ContactsContract.Contacts._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: return null
        return requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?", arrayOf(id), null
        )?.use { if (it.moveToFirst()) it.getString(0).filter(Char::isDigit).takeLast(10) else null }
    }

    private companion object {
        /**
         * The result key shared by the confirmation launch and its observer.
         */
        const val CONFIRM_KEY = "RefillByBalanceFragment"
    }
}
