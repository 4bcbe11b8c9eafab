package app.viewmodel.searchhints

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.repository.CatalogRepository
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.ui.catalogSearchHints.StartHintsLoader
import com.dev.pimmer.ui.catalogSearchHints.FavoritesOpener
import com.dev.pimmer.ui.catalogSearchHints.HintResultsOpener
import com.dev.pimmer.ui.catalogSearchHints.HintListEmitter
import com.dev.pimmer.ui.catalogSearchHints.SearchHintsFetcher
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The search page of the current store: before anything is typed, the user's saved queries (led by
 * the favourites row, [favoriteTitle], when the store has products the user marked); then the server's
 * hints for what is typed ([query]). A hint or a submitted text opens its results ([OpenHintEvent]),
 * the favourites row the favourites ([ItemClickEvent]).
 */
class CatalogSearchHintViewModel(
    val repository: CatalogRepository,
    dataSource: SharedPreferencesDataSource,
) : ViewModel() {

    val preferences = dataSource

    val events = Channel<Any>()
    val hintEvents: Flow<Any> = events.receiveAsFlow()

    /** The rows shown before anything is typed. */
    val hints = MutableLiveData<List<String>>()
    val startHints: LiveData<Resource<List<String>>> = hints.map { Resource(Status.SUCCESS, it, null) }

    var favoriteTitle = ""
        private set

    val query = MutableLiveData<String>()

    private val hintAnswers: LiveData<Any?> = query.switchMap { text ->
        liveData<Any?> { SearchHintsFetcher(this, text, SearchHintsOwner(this@CatalogSearchHintViewModel)).invoke() }
    }

    /** The server's hints for the text typed. */
    @Suppress("UNCHECKED_CAST")
    val searchResults: LiveData<List<String>> = hintAnswers.switchMap { answer ->
        liveData<Any?> {
            val found = (answer as? Resource<*>)?.takeIf { it.status == Status.SUCCESS }?.data as? List<String>
            if (found != null) HintListEmitter(this, found).invoke()
        }
    } as LiveData<List<String>>

    fun getStartHints(favoriteTitle: String) {
        this.favoriteTitle = favoriteTitle
        viewModelScope.launch { StartHintsLoader(this@CatalogSearchHintViewModel, favoriteTitle).invoke() }
    }

    fun search(text: String) {
        if (text.isBlank()) return
        viewModelScope.launch { HintResultsOpener(this@CatalogSearchHintViewModel, text).invoke() }
    }
}

/** The view model whose repository a typed text's hints come from. */
class SearchHintsOwner(val viewModel: CatalogSearchHintViewModel)

/** Opens the results of [hint] in the store [storeId]. */
data class OpenHintEvent(val hint: String, val storeId: String)

/** Opens the store's favourites. */
object ItemClickEvent

/** A row of the search page tapped: the favourites row opens the favourites, any other its results. */
class ItemClickHandler(val viewModel: CatalogSearchHintViewModel) {
    fun onItemClick(hint: String) {
        viewModel.viewModelScope.launch {
            if (hint == viewModel.favoriteTitle) FavoritesOpener(this@ItemClickHandler).invoke() else HintResultsOpener(viewModel, hint).invoke()
        }
    }
}
