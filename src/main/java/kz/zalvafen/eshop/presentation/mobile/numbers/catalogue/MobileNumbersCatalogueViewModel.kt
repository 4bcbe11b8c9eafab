/*
 * Keeps the query (prefix, chosen categories, mask) in fields; every search reads them, asks
 * EshopMobileNumbersRepository for matching numbers and publishes NumbersFetched. Each search goes
 * through launch, which posts Loading first and turns a thrown error into an Error state.
 * Categories and prefixes are fetched once, by onCataloguePageLaunched; choosing a number saves it
 * in local storage and posts NumberChosen, and onNavigationHandled restores the last result.
 */
package kz.zalvafen.eshop.presentation.mobile.numbers.catalogue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.mobile.numbers.CategoryData
import kz.zalvafen.eshop.domain.models.mobile.numbers.MobileNumberData
import kz.zalvafen.eshop.domain.models.mobile.numbers.MobileNumberPropertiesRequestModel
import kz.zalvafen.eshop.domain.repository.EshopMobileNumbersRepository
import kz.zalvafen.eshop.domain.repository.MobileNumbersLocalStorageRepository

sealed class MobileNumbersCatalogueViewState {
    /** mask: the digits searched for, highlighted in each number. */
    data class NumbersFetched(
        val categories: List<CategoryData>,
        val prefixes: List<String>,
        val selectedPrefix: String,
        val numbers: List<MobileNumberData>,
        val mask: String?,
    ) : MobileNumbersCatalogueViewState()

    /**
     * A one-shot signal to open the cart; the fragment answers it by calling onNavigationHandled.
     */
    object NumberChosen : MobileNumbersCatalogueViewState()
}

/** The numbers on sale by first digits, by price category (none chosen: all) and by the digits they hold. */
class MobileNumbersCatalogueViewModel(
    private val numbersRepository: EshopMobileNumbersRepository,
    private val mobileNumbersLocalStorageRepository: MobileNumbersLocalStorageRepository,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<MobileNumbersCatalogueViewState>>()
    val viewState: LiveData<ViewState<MobileNumbersCatalogueViewState>> = _viewState

    private var categories: List<CategoryData> = emptyList()
    private var prefixes: List<String> = emptyList()
    private var selectedCategories: Set<CategoryData> = emptySet()
    private var prefix = ""
    private var mask = ""
    /**
     * The last result, kept so it can replace NumberChosen after navigation.
     */
    private var found: MobileNumbersCatalogueViewState.NumbersFetched? = null

    fun onCataloguePageLaunched() {
        launch {
            categories = numbersRepository.getCategories()
            prefixes = numbersRepository.getPrefixes()
            // The first prefix is the one searched first; with no prefixes the search runs with an
            // empty prefix.
            prefix = prefixes.firstOrNull().orEmpty()
            search()
        }
    }

    fun onPrefixSelected(prefix: String) {
        if (prefix == this.prefix) return
        this.prefix = prefix
        launch { search() }
    }

    fun onCategoriesChanged(selected: Set<CategoryData>) {
        // Copied, so later changes to the adapter's set do not reach this field.
        selectedCategories = selected.toSet()
        launch { search() }
    }

    fun onMaskChanged(mask: String) {
        this.mask = mask
    }

    fun onSearchClicked() {
        launch { search() }
    }

    /** The number and its price are kept for the cart. */
    fun onNumberSelected(number: MobileNumberData) {
        // A number with no price is saved with price 0.
        mobileNumbersLocalStorageRepository.saveSelectedPhoneNumber(number.phoneNumber, number.price ?: 0)
        _viewState.value = ViewState.Data(MobileNumbersCatalogueViewState.NumberChosen)
    }

    fun onNavigationHandled() {
        found?.let { _viewState.value = ViewState.Data(it) }
    }

    private suspend fun search() {
        // Prefix and mask are read before the suspending call, so the result records what was
        // actually asked even if they change while it waits.
        val queryPrefix = prefix
        val queryMask = mask
        val numbers = numbersRepository.getNumbers(
            MobileNumberPropertiesRequestModel(selectedCategories.ifEmpty { categories }.toList(), queryPrefix, queryMask)
        )
        // A blank mask becomes null, so nothing is highlighted.
        found = MobileNumbersCatalogueViewState.NumbersFetched(categories, prefixes, queryPrefix, numbers, queryMask.ifBlank { null })
        _viewState.value = ViewState.Data(found!!)
    }

    private fun launch(block: suspend () -> Unit) {
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) { block() }
    }
}
