/*
 * The FAQ start screen. The fragment collects the view model's state with lifecycle awareness and
 * its effects in a LaunchedEffect, then hands both the state and the action callback to the
 * stateless CategoriesScreen. That screen sends back and toolbar taps as a close action and lets
 * LCEStateWidget handle loading and retry. Its content lists the categories as clickable rows,
 * followed by the contacts. Closing finishes the whole activity, and opening a category navigates
 * to its questions by slug.
 */
package kz.lanvifen.faq.impl.presentation.feature.categories

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.faq.impl.R
import kz.lanvifen.faq.impl.presentation.feature.questions.Loading
import kz.lanvifen.faq.impl.presentation.feature.questions.QuestionsFragmentArgs
import kz.lanvifen.faq.impl.presentation.feature.questions.QuestionsTypeLauncher
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.compose.widget.wrapper.righticon.RightIconWrapper
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The start of Help: the FAQ topics, each opening its questions, and the support contacts. */
class CategoriesFragment : Tele2ComposeFragment() {

    /**
     * The view model is scoped to this fragment; Koin's faqModule builds it with the repository.
     */
    private val viewModel: CategoriesViewModel by viewModel()

    @Composable
    override fun Content() {
        // Collection stops below STARTED, and each new state recomposes the screen.
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so collection starts once when Content enters the composition and stops
        // when it leaves. handleEffect does not suspend, so collectLatest never cuts one short.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        CategoriesScreen(state, viewModel::action)
    }

    /**
     * Only the category's slug is passed on, wrapped in QuestionsTypeLauncher inside the generated
     * arguments bundle.
     */
    private fun handleEffect(effect: CategoriesEffect) {
        when (effect) {
            // Finishing the activity closes Help as a whole, not only this destination.
            CategoriesEffect.CloseScreen -> requireActivity().finish()
            is CategoriesEffect.OpenQuestions -> findNavController().navigate(
                R.id.toQuestions,
                QuestionsFragmentArgs(QuestionsTypeLauncher(effect.category.slug)).toBundle()
            )
        }
    }
}

/**
 * Stateless: everything it shows comes from uiState, and every user action goes out through
 * onAction.
 */
@Composable
internal fun CategoriesScreen(uiState: CategoriesUiState, onAction: (CategoriesAction) -> Unit) {
    // System back sends the same action as the toolbar's navigation icon, so both paths close the
    // screen the same way.
    BackHandler(onBack = { onAction(CategoriesAction.OnCloseClicked) })
    // The toolbar and the content scroll together as one column.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTagAsId("FaqCategoriesScreenColumn")) {
        ToolbarWidget(
            title = androidx.compose.ui.res.stringResource(R.string.faq_title),
            onNavigationClick = { onAction(CategoriesAction.OnCloseClicked) }
        )
        // lceState picks what is shown; a retry goes back to the view model as OnRefreshClicked.
        LCEStateWidget(
            state = uiState.lceState,
            loadingContent = { Loading() },
            onRetry = { onAction(CategoriesAction.OnRefreshClicked) }
        ) {
            Column {
                // The whole row is clickable, and the action carries the full category, whose slug
                // is what navigation uses.
                uiState.categories.forEach { category ->
                    RightIconWrapper(
                        item = DataContentItem(category.title),
                        modifier = Modifier.clickableRipple { onAction(CategoriesAction.OnCategoryClicked(category)) },
                    )
                }
                // Contacts come after the categories and are not clickable; an empty contact or
                // description still adds an empty Text.
                uiState.contacts.forEach { contact ->
                    Column(Modifier.padding(16.dp)) {
                        Text(contact.title)
                        Text(contact.contact)
                        Text(contact.description)
                    }
                }
            }
        }
    }
}
