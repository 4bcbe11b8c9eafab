package app.viewmodel.store

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.context.AppModule
import app.repository.StoreRepository
import com.dev.pimmer.models.MainPage
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.utils.network.Status
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * A store's page: its profile, kept as the shop's current store (the "storeTemp" the search,
 * catalogue and info pages read), and the first page of its main page.
 */
class StoreViewModel(private val storeRepository: StoreRepository) : ViewModel() {

    private val _store = MutableLiveData<Resource<StoreModel>>()
    val store: LiveData<Resource<StoreModel>> = _store

    private val _mainPage = MutableLiveData<Resource<MainPage>>()
    val mainPage: LiveData<Resource<MainPage>> = _mainPage

    fun load(storeId: String) {
        _store.value = Resource(Status.LOADING, null, null)
        _mainPage.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            val store = storeRepository.getStoreById(storeId)
            store.data?.let {
                AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)
                    ?.edit()?.putString("storeTemp", Gson().toJson(it))?.apply()
            }
            _store.value = store
            _mainPage.value = storeRepository.getMainPage(storeId, 0, PAGE_SIZE)
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
