package app.viewmodel.store

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.context.AppModule
import app.repository.StoreRepository
import com.dev.pimmer.models.FilterStateData
import com.dev.pimmer.models.MainPage
import com.dev.pimmer.models.Promo
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.utils.network.Status
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * A store's page: its profile, kept as the shop's current store (the "storeTemp" the search,
 * catalogue and info pages read), its main page a page of [PAGE_SIZE] blocks at a time, the user's
 * favourite mark on the store and a promotion opened from the main page. Opening a store starts its
 * products unfiltered (the saved filter is reset).
 */
class StoreViewModel(
    private val storeRepository: StoreRepository,
    private val dataSource: SharedPreferencesDataSource,
) : ViewModel() {

    private val _store = MutableLiveData<Resource<StoreModel>>()
    val store: LiveData<Resource<StoreModel>> = _store

    private val _mainPage = MutableLiveData<Resource<MainPage>>()
    val mainPage: LiveData<Resource<MainPage>> = _mainPage

    private val _favorite = MutableLiveData(false)
    val favorite: LiveData<Boolean> = _favorite

    private val _promo = MutableLiveData<Resource<Promo>>()
    val promo: LiveData<Resource<Promo>> = _promo

    private var storeId = ""

    fun load(storeId: String) {
        this.storeId = storeId
        _store.value = Resource(Status.LOADING, null, null)
        _mainPage.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            dataSource.saveFilter(FilterStateData())
            val store = storeRepository.getStoreById(storeId)
            // The store first, so the toolbar that the favourite mark redraws has the store's name.
            _store.value = store
            store.data?.let {
                AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)
                    ?.edit()?.putString("storeTemp", Gson().toJson(it))?.apply()
                _favorite.value = it.generalInfo.favorite
            }
            _mainPage.value = storeRepository.getMainPage(storeId, 0, PAGE_SIZE)
        }
    }

    /** Whether the main page has blocks past those loaded. */
    val hasMore: Boolean
        get() = _mainPage.value?.data?.let { it.items.size < it.total } ?: false

    /** The next page of the main page's blocks, after those shown. */
    fun loadMore() {
        val shown = _mainPage.value?.data ?: return
        viewModelScope.launch {
            val next = storeRepository.getMainPage(storeId, shown.items.size, PAGE_SIZE)
            next.data?.let { page ->
                _mainPage.value = Resource(Status.SUCCESS, shown.copy(total = page.total, items = (shown.items + page.items).toMutableList()), null)
            }
        }
    }

    /** Marks the store as a favourite of the user, or takes the mark off. */
    fun toggleFavorite() {
        val marked = !(_favorite.value ?: false)
        viewModelScope.launch {
            if (storeRepository.setFavStore(storeId, marked).status == Status.SUCCESS) _favorite.value = marked
        }
    }

    fun openPromo(promoId: String) {
        _promo.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch { _promo.value = storeRepository.getPromo(storeId, promoId) }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
