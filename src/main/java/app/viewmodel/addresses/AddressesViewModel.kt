package app.viewmodel.addresses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.common.network.Resource
import app.repository.AddressesRepository
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.models.ListOfSortItems
import com.dev.pimmer.models.SortItem
import com.dev.pimmer.ui.addressesList.LoadAddressesBlock
import com.dev.pimmer.ui.addressesList.SearchAddressesBlock
import com.dev.pimmer.ui.addressesList.SetDefaultAddressBlock
import com.dev.pimmer.ui.addressesList.SortAddressesBlock
import com.dev.pimmer.utils.network.Status

/**
 * The user's delivery addresses: listed, searched, one made the default, moved up the list or
 * deleted. [state] carries each step's LOADING and its answer: a list for a load, search or sort,
 * the changed address or the shop's confirmation for the others (after which the list loads again).
 */
class AddressesViewModel(val repository: AddressesRepository) : ViewModel() {

    private val action = MutableLiveData<suspend (androidx.lifecycle.LiveDataScope<Resource<Any>>) -> Unit>()

    val state: LiveData<Resource<Any>> = action.switchMap { step -> liveData { step(this) } }

    /** The addresses as last listed. */
    var addresses: List<DeliveryAddress> = emptyList()
        private set

    fun load() = perform { scope -> with(LoadAddressesBlock(LoadAddressesHolder(this))) { scope.invoke() } }

    fun search(query: String) = perform { scope -> with(SearchAddressesBlock(query, SearchAddressesHolder(this))) { scope.invoke() } }

    fun makeDefault(address: DeliveryAddress) = perform { scope -> with(SetDefaultAddressBlock(address, DefaultAddressHolder(this))) { scope.invoke() } }

    /** Moves [address] one place up the list. */
    fun moveUp(address: DeliveryAddress) {
        val at = addresses.indexOfFirst { it.addressId == address.addressId }
        if (at <= 0) return
        val order = addresses.toMutableList().apply { add(at - 1, removeAt(at)) }
        val items = ListOfSortItems(order.mapIndexed { index, it -> SortItem(it.addressId, index) })
        perform { scope -> with(SortAddressesBlock(items, SortAddressesHolder(this))) { scope.invoke() } }
    }

    fun delete(address: DeliveryAddress) = perform { scope ->
        scope.emit(Resource(Status.LOADING, null, null))
        scope.emit(repository.delete(address))
    }

    /** Keeps a listed answer as [addresses]. */
    fun listed(result: Resource<Any>) {
        @Suppress("UNCHECKED_CAST")
        (result.data as? List<DeliveryAddress>)?.takeIf { result.status == Status.SUCCESS }?.let { addresses = it }
    }

    private fun perform(step: suspend (androidx.lifecycle.LiveDataScope<Resource<Any>>) -> Unit) {
        action.value = step
    }
}
