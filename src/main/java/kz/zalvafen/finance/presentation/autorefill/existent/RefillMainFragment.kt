/*
 * Hosts the auto-refill page. It builds RefillMainViewModel from the launcher in its navigation
 * arguments, draws RefillMainScreen from its uiState and hands taps back as actions. Effects from
 * the view model become navigation between the auto-refill pages, the confirm sheet, or an outside
 * link for adding a card. The confirm sheet's answer and every resume also go to the view model as
 * actions, so the view model decides what each one leads to.
 */
package kz.zalvafen.finance.presentation.autorefill.existent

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
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.navigation.NavigationResultManager
import kz.zalvafen.core.ui.navigation.observeResult
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.autorefill.create.RefillContainerLauncher
import kz.zalvafen.finance.presentation.autorefill.edit.balance.RefillByBalanceEditLauncher
import kz.zalvafen.finance.presentation.autorefill.edit.tariff.RefillByTariffEditLauncher
import kz.zalvafen.finance.presentation.autorefill.nonexistent.RefillFaqLauncher
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.model.confirm.AbstractConfirmationData
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The auto-refill page of the finance hub (RefillMainScreen); it reloads each time it comes back to the front. */
class RefillMainFragment : Fragment() {

    private val args by navArgs<RefillMainFragmentArgs>()
    /**
     * The launcher, with its destinationId, goes to the view model once, when the view model is
     * created.
     */
    private val viewModel: RefillMainViewModel by viewModel { parametersOf(args.launcher) }
    private val mfsThemeProvider: MfsThemeProvider by inject()
    private val navigationResultManager: NavigationResultManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                mfsThemeProvider.ComposeTheme {
                    val state by viewModel.uiState.collectAsState()
                    RefillMainScreen(state = state, onEvent = viewModel::action)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected only while the view is started; after a stop, collection resumes on
                // the next start.
                viewModel.effect.collect(::onEffect)
            }
        }
        // Matches the CONFIRM_KEY that showConfirmation puts into the ConfirmLauncher, so that
        // sheet's answers come back here.
        navigationResultManager.observeResult<ConfirmResult>(CONFIRM_KEY)
            .onEach { viewModel.action(RefillMainAction.OnNavigationResult(it)) }
            .launchWithLifecycle(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from the add-card page or from a refill's page
        // reloads the state.
        viewModel.action(RefillMainAction.OnResume)
    }

    private fun onEffect(effect: RefillMainEffect) {
        when (effect) {
            is RefillMainEffect.NavigateTo -> navigate(effect.navigation)
            is RefillMainEffect.ShowConfirmationDialog -> showConfirmation(effect.confirmationData)
            // The bank's page saves the card; coming back here reloads the cards (OnResume).
            is RefillMainEffect.OpenAddCardWebView -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
        }
    }

    private fun showConfirmation(data: AbstractConfirmationData) {
        // Navigates with the hub's generic directions, putting the launcher under "launcher",
        // rather than with this fragment's generated directions.
        navigate(HubDirections(R.id.toConfirmFragment, bundleOf("launcher" to ConfirmLauncher(CONFIRM_KEY, data))))
    }

    /** The auto-refill's pages: the FAQ when no refill is left, a refill's page, the new refill's tabs, or back. */
    private fun navigate(navigation: RefillNavigation) {
        // ToMainPage pops back to destinationId and keeps that destination on the stack. The other
        // branches open a page by id, with its launcher in the bundle under "launcher". Any
        // navigation kind not listed falls to else and does nothing.
        when (navigation) {
            is RefillNavigation.ToMainPage -> findNavController().popBackStack(navigation.destinationId, false)
            is RefillNavigation.ToRefillFaqPage ->
                navigate(HubDirections(R.id.toRefillFaqFragment, bundleOf("launcher" to RefillFaqLauncher(navigation.destinationId))))
            is RefillNavigation.ToRefillByBalanceEditPage ->
                navigate(HubDirections(R.id.toRefillByBalanceEditFragment, bundleOf("launcher" to RefillByBalanceEditLauncher(navigation.refill))))
            is RefillNavigation.ToRefillByTariffEditPage ->
                navigate(HubDirections(R.id.toRefillByTariffEditFragment, bundleOf("launcher" to RefillByTariffEditLauncher(navigation.refill))))
            is RefillNavigation.ToNewRefillContainer -> navigate(
                HubDirections(R.id.toNewRefillContainerFragment, bundleOf("launcher" to RefillContainerLauncher(0, navigation.destinationId)))
            )
            else -> Unit
        }
    }

    /**
     * Every forward move goes through safeNavigate.
     */
    private fun navigate(directions: HubDirections) = findNavController().safeNavigate(directions)

    private companion object {
        // The key under which this page's confirm answers are sent and observed.
        const val CONFIRM_KEY = "RefillMainFragment"
    }
}
