/*
 * Hosts one category's question list. It reads the launcher from Safe Args arguments, builds the
 * view model with it, renders its state and turns effects into navigation. A question opens
 * details with the prepared launcher. An error shows a toast and goes back, and closing goes back
 * unless the launcher is a game FAQ.
 */
package kz.lanvifen.faq.impl.presentation.feature.questions

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.faq.impl.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuestionsFragment : Tele2ComposeFragment() {

    private val launcher by lazy { QuestionsFragmentArgs.fromBundle(requireArguments()).launcher }

    private val viewModel: QuestionsViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        QuestionsScreen(uiState = state, onAction = viewModel::action)
    }

    private fun handleEffect(effect: QuestionsEffect) {
        when (effect) {
            is QuestionsEffect.OpenDetailsScreen ->
                findNavController().navigate(QuestionsFragmentDirections.toDetails(effect.detailsLauncher))
            QuestionsEffect.OpenErrorScreen -> {
                Toast.makeText(requireContext(), R.string.faq_error, Toast.LENGTH_LONG).show()
                // navigateUp returns false when there is nothing to go back to, and then the
                // activity is finished instead.
                if (!findNavController().navigateUp()) requireActivity().finish()
            }
            // A game's questions (opened from For You) close back to For You.
            QuestionsEffect.CloseScreen -> when {
                // A game FAQ navigates forward to For You instead of popping. For other launchers,
                // a successful navigateUp matches no branch and ends the when.
                launcher.isGameFaq -> findNavController().navigate(QuestionsFragmentDirections.toForMe())
                !findNavController().navigateUp() -> requireActivity().finish()
            }
        }
    }
}
