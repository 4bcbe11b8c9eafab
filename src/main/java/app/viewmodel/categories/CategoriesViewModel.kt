/*
 * Loads one page of a store category's catalogue into a LiveData the screen observes: open sets
 * LOADING at once, then a coroutine in viewModelScope replaces it with the repository's result.
 */
package app.viewmodel.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.repository.CatalogRepository
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/** A category of a store opened: its subcategories, the first page of them. */
class CategoriesViewModel(private val catalogRepository: CatalogRepository) : ViewModel() {

    private val _categories = MutableLiveData<Resource<OuterModel<CatalogModel>>>()
    val categories: LiveData<Resource<OuterModel<CatalogModel>>> = _categories

    fun open(storeId: String, categoryId: String) {
        _categories.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            // Offset 0 and limit PAGE_SIZE ask only for the first 20 entries; if open is called
            // again before the first reply, whichever coroutine finishes last sets the value.
            _categories.value = catalogRepository.getInitialCatalog(storeId, categoryId, 0, PAGE_SIZE)
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
