/*
 * Hosts a result page in Compose, where one launcher drives both the view model's state and the
 * button's behavior. Button taps and back presses go to the view model as actions. It answers with
 * effects that this fragment turns into navigation and an optional navigation result.
 */
package kz.lanvifen.result.impl.presentation.feature.result

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.core.ui.extension.postNavigationResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class ResultFragment : Tele2ComposeFragment() {

    /** What the page shows: its argument "launcher", unless a page of its own kind gives one. */
    protected open val launcher: ResultLauncher by lazy { ResultFragmentArgs.fromBundle(requireArguments()).launcher }

    /**
     * The lazy launcher is first read here, so a subclass that overrides it never needs the
     * "launcher" argument.
     */
    private val viewModel: ResultViewModel by viewModel { parametersOf(launcher) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back goes through the view model instead of the default pop, so a result can be posted
        // before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.action(ResultAction.OnCloseClicked)
        }
    }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, collection starts once when Content enters composition. collectLatest
        // cancels the handling of an older effect when a newer one arrives.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        ResultScreen(launcher = state, onAction = viewModel::action)
    }

    private fun handleEffect(effect: ResultEffect) {
        val navController = findNavController()
        when (effect) {
            ResultEffect.ButtonClicked -> launcher.behavior.onButtonClicked(navController)
            is ResultEffect.CloseScreen -> {
                // The result is posted before navigateUp so that the screen below receives it.
                effect.action?.let { navController.postNavigationResult(it) }
                navController.navigateUp()
            }
        }
    }
}
