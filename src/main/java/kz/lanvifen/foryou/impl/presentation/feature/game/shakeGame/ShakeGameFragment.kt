/*
 * Runs the shake game on a Compose-based screen. The view model is created with the iin from the
 * navigation arguments. A shake listener bound to the view lifecycle reports each shake to the
 * view model. The screen draws the view model's state and sends user actions back to it. One-shot
 * effects from the view model either open an offer's details or finish the hosting activity.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shakeGame

import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigation
import kz.zalvafen.core.domain.util.ext.empty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ShakeGameFragment : Tele2ComposeFragment() {

    private val navArgs: ShakeGameFragmentArgs by navArgs()
    private val navigation: ForYouNavigation by inject { parametersOf(findNavController()) }

    /**
     * The navArgs are read lazily, on first access to the view model, so the fragment's arguments
     * must already be set by then.
     */
    private val viewModel: ShakeGameViewModel by viewModel { parametersOf(navArgs.iin) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here, not earlier, because viewLifecycleOwner is only available once the view
        // has been created.
        setupShakeListener()
    }

    @Composable
    override fun Content() {
        val state = viewModel.uiState.collectAsStateWithLifecycle()

        // With the Unit key, collection starts once when Content enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        ShakeGameScreen(
            state = state.value,
            action = viewModel::action,
        )
    }

    private fun handleEffect(effect: ShakeGameEffect) {
        when (effect) {

            is ShakeGameEffect.OpenOfferDetailsScreen -> {
                // The for-you screen is opened before the details screen for the given offer.
                navigation.openForYouScreen()
                navigation.openDetailsScreen(effect.offerId, String.empty)
            }

            // This finishes the whole hosting activity, not just this fragment.
            ShakeGameEffect.CloseScreen -> requireActivity().finish()
        }
    }

    private fun setupShakeListener() {
        ShakeEventListener(
            owner = viewLifecycleOwner,
            sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        ) {
            viewModel.shakeHappened()
        }
    }

}
