/*
 * Hosts the PIN screen. The launcher from the arguments becomes a parameter of the view model.
 * Content renders the view model's state with PinCodeScreen and sends user actions back. Effects
 * are collected for the view's lifecycle and handled here: close pops the screen, BiometricAuth
 * shows the system prompt, a permission dialog forwards its answer as an action, and a PIN result
 * is posted through NavigationResultManager before the screen pops.
 */
package kz.zalvafen.library.pincode.presentation.screen.pincode

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import kz.elnemex.biometricauth.ui.FingerPrintPermissionBottomDialog
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.zalvafen.core.ui.compose.base.BaseComposeFragment
import kz.zalvafen.core.ui.extension.collectInScope
import kz.zalvafen.core.ui.navigation.NavigationResultManager
import kz.zalvafen.library.pincode.presentation.biometric.BiometricManager
import kz.zalvafen.library.pincode.presentation.model.PinCodeResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The PIN screen of the pincode library, opened with a [PinCodeLauncher] under "launcher". Its
 * outcome goes back as a [PinCodeResult] under "pinCodeResultKey"; closing it gives none.
 */
class PinCodeFragment : BaseComposeFragment() {

    /**
     * Reading lazily delays requireArguments until first use, after the fragment is attached. A
     * missing launcher throws IllegalStateException. NONE skips locking, so access must stay on
     * one thread.
     */
    private val launcher: PinCodeLauncher by lazy(LazyThreadSafetyMode.NONE) {
        checkNotNull(BundleCompat.getParcelable(requireArguments(), ARG_LAUNCHER, PinCodeLauncher::class.java))
    }
    /**
     * Creating the view model reads the launcher, so a missing argument fails as soon as the view
     * model is first used.
     */
    private val viewModel: PinCodeViewModel by viewModel { parametersOf(launcher) }
    private val biometricManager: BiometricManager by inject()
    private val navigationResultManager: NavigationResultManager by inject()

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsState()
        PinCodeScreen(state, viewModel::action)
    }

    @Composable
    override fun AppTheme(content: @Composable () -> Unit) = Tele2Theme(content)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.effect.collectInScope(viewLifecycleOwner) { effect ->
            when (effect) {
                PinCodeEffect.OnCloseClick -> findNavController().popBackStack()
                // The prompt is attached to this fragment as its host.
                PinCodeEffect.BiometricAuth -> biometricManager.authenticate(this)
                PinCodeEffect.ShowBiometricPermissionDialog -> FingerPrintPermissionBottomDialog().also { dialog ->
                    dialog.permissionResult = { viewModel.action(PinCodeAction.UseBiometricAuth(it)) }
                    dialog.show(childFragmentManager, null)
                }
                is PinCodeEffect.OnPinResult -> {
                    // The result is posted before popping. isInputPinCode travels as displayError,
                    // telling the caller to explain the logout.
                    navigationResultManager.sendResult(
                        RESULT_KEY,
                        PinCodeResult(isSuccess = effect.isSuccess, displayError = effect.isInputPinCode)
                    )
                    findNavController().popBackStack()
                }
            }
        }
    }

    companion object {
        const val ARG_LAUNCHER = "launcher"
        const val RESULT_KEY = "pinCodeResultKey"
    }
}
