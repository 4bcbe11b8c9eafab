/*
 * Hosts the resource sheet as a Compose bottom sheet. The launcher is read from the fragment
 * arguments and passed to the Koin-built view model. The view model's uiState drives
 * ResourceExchangeScreen, and user input goes back through viewModel.action. One-off effects are
 * collected while the composition lives and turned into dialogs, toasts, navigation or dismissal.
 * The parent fragment manager receives RESULT with an empty bundle on success, on a reported
 * error, and before the survey opens.
 */
package kz.lanvifen.resource.exchange.impl.presentation.feature

import android.app.AlertDialog
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff.ChangeTariffActivity
import kz.lanvifen.core.ui.compose.base.Tele2BottomSheetComposeFragment
import kz.lanvifen.resource.exchange.api.presentation.feature.ResourcesExchangeLauncher
import kz.lanvifen.resourcesexchange.impl.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The resource sheet (the argument "launcher", a [ResourcesExchangeLauncher]): exchange minutes and
 * gigabytes, set the tariff's amounts, or pick those of a tariff being switched to. A change that
 * went through hands its opener [RESULT], so it shows the new amounts.
 */
class ResourceExchangeFragment : Tele2BottomSheetComposeFragment() {

    /**
     * A getter, so the arguments are read on every access. requireNotNull throws
     * IllegalArgumentException when "launcher" is absent.
     */
    private val launcher: ResourcesExchangeLauncher
        get() = requireNotNull(BundleCompat.getParcelable(requireArguments(), "launcher", ResourcesExchangeLauncher::class.java))

    /**
     * The launcher is read only when the view model is first used, so arguments must be set by
     * then.
     */
    private val viewModel: ResourceExchangeViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and
        // resumes when it returns.
        val state = viewModel.uiState.collectAsStateWithLifecycle().value
        // Keyed on Unit, so one collector runs for the composition's lifetime. collectLatest would
        // cancel an unfinished handler when a new effect arrives, but every handler here returns
        // at once.
        LaunchedEffect(Unit) { viewModel.effect.collectLatest(::handleEffect) }
        ResourceExchangeScreen(uiState = state, onAction = viewModel::action)
    }

    private fun handleEffect(effect: ResourceExchangeEffect) {
        when (effect) {
            ResourceExchangeEffect.CloseScreen -> dismiss()
            // Confirming sends OnChangeToTariff back to the view model. Cancelling only closes the
            // dialog.
            ResourceExchangeEffect.ShowConfirmationDialog -> AlertDialog.Builder(requireContext())
                .setMessage(R.string.resource_exchange_apply_confirmation)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.action(ResourceExchangeAction.OnChangeToTariff) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            // Opens the tariff list as a new activity, then closes the sheet.
            ResourceExchangeEffect.ShowAllTariffsScreen -> {
                startActivity(Intent(requireContext(), ChangeTariffActivity::class.java))
                dismiss()
            }
            is ResourceExchangeEffect.OnResourceExchangeSuccess -> finish(effect.message.orEmpty())
            is ResourceExchangeEffect.ShowSnackBarAndCloseScreen -> finish(effect.errorMessage)
            // OK sends OnMainUserAccessButtonClicked, and the view model decides what follows.
            ResourceExchangeEffect.ShowMainUserAccessBottomSheet -> AlertDialog.Builder(requireContext())
                .setMessage(R.string.resource_exchange_main_user_access)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.action(ResourceExchangeAction.OnMainUserAccessButtonClicked) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            // Outside AuthorizedActivity, the host activity is finished as well as the sheet.
            ResourceExchangeEffect.NavigateBackToMain -> {
                dismiss()
                if (activity !is AuthorizedActivity) activity?.finish()
            }
            is ResourceExchangeEffect.OpenCsiScreen -> {
                // This path does not dismiss. It sets the result, then navigates to openCsiForm
                // with the survey's launcher under the same "launcher" key.
                show(effect.message)
                parentFragmentManager.setFragmentResult(RESULT, bundleOf())
                findNavController().navigate(R.id.openCsiForm, bundleOf("launcher" to effect.csiData))
            }
        }
    }

    /** Shows [message], tells the opener the amounts may have changed, and closes. */
    private fun finish(message: String) {
        // An empty message shows no toast but still sends the result. For example, a success with
        // a null message refreshes the opener silently.
        show(message)
        parentFragmentManager.setFragmentResult(RESULT, bundleOf())
        dismiss()
    }

    private fun show(message: String) {
        if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Key for setFragmentResult. The bundle is empty, so listeners learn only that a change
         * may have happened.
         */
        const val RESULT = "resourcesExchange"
    }
}
