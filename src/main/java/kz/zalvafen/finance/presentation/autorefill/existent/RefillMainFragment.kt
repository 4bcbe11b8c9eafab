package kz.zalvafen.finance.presentation.autorefill.existent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.AlertDialog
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
import kotlinx.coroutines.launch
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.autorefill.create.balance.RefillByBalanceLauncher
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.model.confirm.AbstractConfirmationData
import kz.zalvafen.finance.presentation.model.confirm.ConfirmationData
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The auto-refill page of the finance hub (RefillMainScreen); it reloads each time it comes back to the front. */
class RefillMainFragment : Fragment() {

    private val args by navArgs<RefillMainFragmentArgs>()
    private val viewModel: RefillMainViewModel by viewModel { parametersOf(args.launcher) }
    private val mfsThemeProvider: MfsThemeProvider by inject()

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
                viewModel.effect.collect(::onEffect)
            }
        }
    }

    override fun onResume() {
        super.onResume()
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
        val texts = data as? ConfirmationData ?: return
        AlertDialog.Builder(requireContext())
            .setTitle(texts.title)
            .setMessage(texts.subTitle)
            .setPositiveButton(texts.actionBtnText) { _, _ ->
                viewModel.action(RefillMainAction.OnNavigationResult(ConfirmResult.OnActionBtnClicked))
            }
            .setNegativeButton(texts.dismissBtnText) { _, _ ->
                viewModel.action(RefillMainAction.OnNavigationResult(ConfirmResult.OnCancelBtnClicked))
            }
            .show()
    }

    /** The edit pages and the FAQ page were never in the tree: those routes are left. */
    private fun navigate(navigation: RefillNavigation) {
        when (navigation) {
            is RefillNavigation.ToMainPage -> findNavController().popBackStack(navigation.destinationId, false)
            // The new refill's container (its two tabs) was never in the tree: the action opens the refill by balance.
            is RefillNavigation.ToNewRefillContainer -> findNavController().safeNavigate(
                HubDirections(R.id.toNewRefillContainerFragment, bundleOf("launcher" to RefillByBalanceLauncher(navigation.destinationId)))
            )
            else -> Unit
        }
    }
}
