/*
 * Hosts the bottom sheet as a Compose fragment: it reads the launcher from navigation arguments,
 * gets a view model built with that launcher, renders its state and forwards taps as actions, then
 * turns each effect and the dismissal into a call on the launcher's behavior with the nav
 * controller.
 */
package kz.lanvifen.bottomSheet.impl.presentation.feature.bottom

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.core.ui.compose.base.Tele2BottomSheetComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BottomSheetFragment : Tele2BottomSheetComposeFragment() {
    private val args by navArgs<BottomSheetFragmentArgs>()

    private val launcher: BottomSheetLauncher
        get() = args.launcher

    /**
     * The launcher is read from args only when the view model is first created, and it is handed
     * over as the parameter the Koin module expects.
     */
    private val viewModel: BottomSheetViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state = viewModel.uiState.collectAsStateWithLifecycle().value

        // Keyed on Unit, so effect collection starts once when Content enters composition and
        // stops when it leaves.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        BottomSheetScreen(
            uiState = state,
            onAction = viewModel::action
        )
    }

    /**
     * The behavior is told about the dismissal before the base class handles it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        launcher.behavior.onDismiss(findNavController())
        super.onDismiss(dialog)
    }

    private fun handleEffect(effect: BottomSheetEffect) {
        when (effect) {
            is BottomSheetEffect.PrimaryButtonClick -> {
                launcher.behavior.onPrimaryButtonClicked(findNavController())
            }
            is BottomSheetEffect.SecondaryButtonClick -> {
                launcher.behavior.onSecondaryButtonClicked(findNavController())
            }
            is BottomSheetEffect.PrimaryButtonErrorHandle -> {
                launcher.behavior.handleErrorStateOnPrimaryButtonClicked(
                    effect.throwable,
                    findNavController()
                )
            }
        }
    }
}
