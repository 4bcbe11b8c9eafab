/*
 * Pages through the user's orders, appends each page to a local list and republishes a copy of the
 * whole list. load resets the list and total and fetches from offset 0. loadMore asks for the next
 * page, starting at the current list size, only while more remain and no fetch is running. Each
 * fetch first emits LOADING with the rows already shown, so the list stays visible.
 */
package app.viewmodel.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.repository.OrderRepository
import com.dev.pimmer.models.OrderModel
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The user's orders (in one store, or in all of them for an empty store), newest first, a page of [PAGE_SIZE] at a time. */
class OrdersViewModel(
    private val ordersRepository: OrderRepository,
    private val dataSource: SharedPreferencesDataSource,
) : ViewModel() {

    private val shown = mutableListOf<OrderModel>()
    /**
     * Stays 0 until a page reports the total, so endReached is true before the first successful
     * page.
     */
    private var total = 0
    private var storeId = ""
    private var paging: Job? = null

    private val _orders = MutableLiveData<Resource<List<OrderModel>>>()
    val orders: LiveData<Resource<List<OrderModel>>> = _orders

    val endReached: Boolean get() = shown.size >= total

    fun load(storeId: String) {
        this.storeId = storeId
        shown.clear()
        total = 0
        next()
    }

    fun loadMore() {
        // Checking the running job keeps the same offset from being requested twice while a page
        // is still loading.
        if (!endReached && paging?.isActive != true) next()
    }

    private fun next() {
        _orders.value = Resource(Status.LOADING, shown.toList(), null)
        paging = viewModelScope.launch {
            val page = ordersRepository.getOrders(storeId, shown.size, PAGE_SIZE)
            // A failed page leaves shown and total as they were. Example: with total 45 and 40
            // rows shown, a page of 5 brings shown to 45 and endReached becomes true.
            page.data?.let {
                total = it.total
                shown += it.items
            }
            _orders.value = Resource(page.status, shown.toList(), page.errorCode)
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
