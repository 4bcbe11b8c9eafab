/*
 * Runs the FAQ's first screen. On creation and on each refresh, it fetches the categories and
 * contacts and publishes them in one state, along with a loading, content or error marker. Taps
 * arrive through action. A close or a category tap leaves as a one-shot effect for the screen to
 * handle, while a refresh is handled inside the view model.
 */
package kz.lanvifen.faq.impl.presentation.feature.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.faq.impl.domain.model.Category
import kz.lanvifen.faq.impl.domain.model.Contact
import kz.lanvifen.faq.impl.domain.repository.FaqRepository
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * Starts in Loading with empty lists, so progress shows before the first answer. Both lists are
 * replaced together by one fetch.
 */
internal data class CategoriesUiState(
    val categories: List<Category> = emptyList(),
    val contacts: List<Contact> = emptyList(),
    val lceState: LCEState = LCEState.Loading,
)

internal sealed interface CategoriesAction {
    object OnCloseClicked : CategoriesAction
    object OnRefreshClicked : CategoriesAction
    class OnCategoryClicked(val category: Category) : CategoriesAction
}

internal sealed interface CategoriesEffect {
    object CloseScreen : CategoriesEffect
    class OpenQuestions(val category: Category) : CategoriesEffect
}

/** The FAQ topics and the support contacts: the first screen of Help. */
internal class CategoriesViewModel(
    private val faqRepository: FaqRepository,
) : ViewModel(),
    ScreenController<CategoriesAction, CategoriesUiState, CategoriesEffect>
    by DefaultScreenController(initialState = CategoriesUiState()) {

    init {
        load()
    }

    override fun action(action: CategoriesAction) {
        when (action) {
            CategoriesAction.OnCloseClicked -> viewModelScope.launchSafe { setEffect(CategoriesEffect.CloseScreen) }
            CategoriesAction.OnRefreshClicked -> load()
            is CategoriesAction.OnCategoryClicked ->
                viewModelScope.launchSafe { setEffect(CategoriesEffect.OpenQuestions(action.category)) }
        }
    }

    private fun load() {
        // Only lceState changes here, so during a refresh the old lists stay in the state while
        // Loading shows.
        setState(uiState.value.copy(lceState = LCEState.Loading))
        // A failure in getCategories ends in Error with the thrown value, and the last lists are
        // kept. OnRefreshClicked retries.
        viewModelScope.launchSafe(onError = { setState(uiState.value.copy(lceState = LCEState.Error(it))) }) {
            val categories = faqRepository.getCategories()
            setState(
                uiState.value.copy(
                    categories = categories.categories,
                    contacts = categories.contacts,
                    lceState = LCEState.Content,
                )
            )
        }
    }
}
