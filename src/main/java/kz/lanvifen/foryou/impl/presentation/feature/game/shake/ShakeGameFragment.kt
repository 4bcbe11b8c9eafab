/*
 * Runs the shake game screen. Koin supplies the fragment's view model, built with the launcher
 * taken from its navigation arguments. Compose draws the screen from the view model's UI state and
 * sends user actions back through action. One-off effects from the view model become navigator
 * calls. A sensor listener bound to the view lifecycle reports each shake to the view model.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.flow.collectLatest

import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigator

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShakeGameFragment : Tele2ComposeFragment() {

    private val navArgs by navArgs<ShakeGameFragmentArgs>()
    /**
     * The navigator is built lazily with this fragment's nav controller, so it is first used from
     * an effect handler, once the fragment is attached to its navigation host.
     */
    private val navigator by inject<ForYouNavigator> { parametersOf(findNavController()) }
    private val viewModel by viewModel<ShakeGameViewModel> {
        // The launcher is read from the fragment arguments the first time the view model is
        // requested.
        parametersOf(navArgs.launcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set up here because viewLifecycleOwner exists only once the view has
        // been created.
        setupShakeListener()
    }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The Unit key starts collection once for as long as Content stays in composition.
        // collectLatest cancels a handler that has not finished when a newer effect arrives.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest { handleEffect(it) }
        }
        ShakeGameScreen(
            state,
            viewModel::action
        )
    }

    private fun handleEffect(effect: ShakeGameEffect) {
        when (effect) {
            is ShakeGameEffect.OpenOfferDetailsScreen -> {
                navigator.openDetailsScreenAsDialog(effect.offerId)
            }
            ShakeGameEffect.CloseScreen -> {
                navigator.closeScreen(true)
            }
            is ShakeGameEffect.OpenLink -> {
                navigator.openBrowser(effect.link)
            }
        }
    }

    private fun setupShakeListener() {
        val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The listener is not kept in a field. It gets the view lifecycle owner and calls
        // shakeHappened on the view model for each shake.
        ShakeEventListener(viewLifecycleOwner, sensorManager) {
            viewModel.shakeHappened()
        }
    }
}
