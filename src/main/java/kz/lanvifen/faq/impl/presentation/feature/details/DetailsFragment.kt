/*
 * Shows one FAQ answer with its feedback block. The fragment reads a DetailsLauncher from its
 * arguments and has Koin build the view model with it. It redraws DetailsScreen from the collected
 * state and sends each tap back through action. Effects arrive on a separate flow, and every one
 * leaves the screen. DetailsScreen draws the title and answer, then one feedback stage chosen from
 * feedbackState.
 */
package kz.lanvifen.faq.impl.presentation.feature.details

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.faq.impl.R
import kz.lanvifen.faq.impl.presentation.feature.details.launcher.DetailsLauncher
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The answer to one question and the "did this help?" rating under it. */
class DetailsFragment : Tele2ComposeFragment() {

    /**
     * Read lazily, when the view model is first built. The arguments must hold a DetailsLauncher
     * under "detailsLauncher", or this throws.
     */
    @Suppress("DEPRECATION")
    private val launcher by lazy { requireArguments().getParcelable<DetailsLauncher>("detailsLauncher")!! }

    /**
     * Koin hands the launcher to the view model as its parameter.
     */
    private val viewModel: DetailsViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so effect collection starts once and is not restarted on recomposition.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        DetailsScreen(state, viewModel::action)
    }

    /**
     * Every effect ends in navigateUp. OpenErrorScreen also shows a long toast first.
     */
    private fun handleEffect(effect: DetailsEffect) {
        if (effect == DetailsEffect.OpenErrorScreen) {
            Toast.makeText(requireContext(), R.string.faq_error, Toast.LENGTH_LONG).show()
        }
        findNavController().navigateUp()
    }
}

@Composable
internal fun DetailsScreen(uiState: DetailsUiState, onAction: (DetailsAction) -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTagAsId("FaqDetailsScreenColumn")) {
        ToolbarWidget(title = uiState.title, onNavigationClick = { onAction(DetailsAction.OnCloseClicked) })
        Text(uiState.answer, Modifier.padding(16.dp))
        // Only the first matching feedback stage is drawn. If none matches, nothing appears under
        // the answer.
        when {
            uiState.feedbackState.isFirstState() -> {
                Text(stringResource(R.string.faq_did_it_help), Modifier.padding(16.dp))
                Row(Modifier.padding(horizontal = 16.dp)) {
                    // One button per enum value in declaration order, YES then NO, each sending
                    // its own type.
                    FeedbackAnswerType.values().forEach { type ->
                        Button(onClick = { onAction(DetailsAction.OnFeedbackAnswerClicked(type)) }, Modifier.padding(end = 8.dp)) {
                            Text(stringResource(if (type == FeedbackAnswerType.YES) R.string.faq_yes else R.string.faq_no))
                        }
                    }
                }
            }
            uiState.feedbackState.isSecondState() -> {
                uiState.feedbackList.forEach { feedback ->
                    Row(Modifier.clickableRipple { onAction(DetailsAction.OnFeedbackCheckboxClicked(feedback)) }.padding(horizontal = 16.dp)) {
                        Checkbox(checked = feedback.isSelected, onCheckedChange = null)
                        Text(feedback.title, Modifier.padding(top = 12.dp))
                    }
                }
                if (uiState.isFeedbackButtonVisible) {
                    Button(onClick = { onAction(DetailsAction.OnFeedbackButtonClicked) }, Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.faq_send))
                    }
                }
            }
            uiState.feedbackState.isEndState() -> Text(stringResource(R.string.faq_thanks), Modifier.padding(16.dp))
        }
    }
}
