/*
 * Shows the auto-refill questions-and-answers screen in Compose inside a fragment, for a number
 * that has no refills yet. The fragment reads its RefillFaqLauncher from the navigation arguments
 * and passes two callbacks down to the stateless RefillFaqScreen. Back pops the stack to the
 * launcher's destinationId. Add opens the new-refill container on tab 0 with the same
 * destinationId, so the pages after it return to the same place. The screen draws a fixed toolbar,
 * an intro, the add button and every pair in QUESTIONS inside one scrolling column.
 */
package kz.zalvafen.finance.presentation.autorefill.nonexistent

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.parcelize.Parcelize
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.autorefill.create.RefillContainerLauncher
import org.koin.android.ext.android.inject

/** Opens the FAQ page of a number with no auto-refill; its back returns to [destinationId]. */
@Parcelize
data class RefillFaqLauncher(
    @IdRes
    val destinationId: Int,
) : Parcelable

/** What auto-refill is, in questions and answers, and the button that sets up the first one (the new refill's tabs). */
class RefillFaqFragment : Fragment() {

    /**
     * Read lazily; the callbacks below touch it only when tapped, so the arguments are parsed on
     * the first tap.
     */
    private val args by navArgs<RefillFaqFragmentArgs>()
    /**
     * Koin resolves the provider on first access, which happens inside setContent.
     */
    private val mfsThemeProvider: MfsThemeProvider by inject()

    /**
     * A fresh ComposeView is built each time the view is created; no XML layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                mfsThemeProvider.ComposeTheme {
                    // Both callbacks call findNavController at tap time, not during composition.
                    // popBackStack with inclusive false removes everything above destinationId and
                    // leaves that destination showing. If destinationId is not on the stack,
                    // nothing is popped.
                    RefillFaqScreen(
                        onBack = { findNavController().popBackStack(args.launcher.destinationId, false) },
                        onAdd = {
                            findNavController().safeNavigate(
                                RefillFaqFragmentDirections.toNewRefillContainerFragment(
                                    RefillContainerLauncher(currentTabPosition = 0, destinationId = args.launcher.destinationId)
                                )
                            )
                        },
                    )
                }
            }
        }
}

/**
 * Each pair maps a question string id to its answer string id. List order is display order, so
 * adding a pair adds one more entry at that position with no other change.
 */
private val QUESTIONS = listOf(
    R.string.mfs_refill_faq_title_1 to R.string.mfs_refill_faq_sub_title_1,
    R.string.mfs_refill_faq_title_2 to R.string.mfs_refill_faq_sub_title_2,
    R.string.mfs_refill_faq_title_3 to R.string.mfs_refill_faq_sub_title_3,
    R.string.mfs_refill_faq_title_4 to R.string.mfs_refill_faq_sub_title_4,
    R.string.mfs_refill_faq_title_5 to R.string.mfs_refill_faq_sub_title_5,
    R.string.mfs_refill_faq_title_6 to R.string.mfs_refill_faq_sub_title_6,
)

/**
 * Holds no state; navigation is entirely the caller's, through onBack and onAdd.
 */
@Composable
private fun RefillFaqScreen(onBack: () -> Unit, onAdd: () -> Unit) {
    Column(modifier = Modifier.testTagAsId("RefillFaqScreen")) {
        // The toolbar row sits outside the scrolling column, so it stays in place while the
        // content scrolls.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.Default.ArrowBack, contentDescription = null, tint = LocalAppTheme.colors.colorText)
            }
            Text(text = stringResource(R.string.mfs_refill_toolbar), color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.brandH3)
        }
        // Scroll is applied before padding, so the 16 dp side padding belongs to the scrolled
        // content. rememberScrollState keeps the offset across recompositions.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            Text(text = stringResource(R.string.mfs_refill_faq_title), color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.brandH2)
            Text(text = stringResource(R.string.mfs_refill_faq_sub_title), color = LocalAppTheme.colors.colorText)
            // The button precedes the questions, so it sits right under the intro rather than
            // after all six answers.
            MainButton(
                text = stringResource(R.string.mfs_refill_faq_btn),
                onClick = onAdd,
                modifier = Modifier.testTagAsId("RefillFaqScreenAddButton").fillMaxWidth().padding(vertical = 16.dp),
            )
            // Each pair is destructured into its two ids; the 12 dp top padding separates a
            // question from the answer before it.
            QUESTIONS.forEach { (question, answer) ->
                Text(text = stringResource(question), color = LocalAppTheme.colors.colorText,
                    style = LocalAppTheme.typographies.mediumMedium, modifier = Modifier.padding(top = 12.dp))
                // Answers use the default text style; only the colour is set.
                Text(text = stringResource(answer), color = LocalAppTheme.colors.colorText)
            }
        }
    }
}
