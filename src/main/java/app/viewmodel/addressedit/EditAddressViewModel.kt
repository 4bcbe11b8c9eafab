package app.viewmodel.addressedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.common.network.Resource
import app.repository.AddressesRepository
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.ui.addressEdit.SaveAddressBlock
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The address form: [addressSaved] is the address as the form has it so far (the country and city
 * the user picks land there), [addressLoading] is on while it is saved and [addressError] holds what
 * the form has to say about it. A save clears them and sends [NavigateBack].
 */
class EditAddressViewModel(val repository: AddressesRepository) : ViewModel() {

    val addressSaved = MutableLiveData<DeliveryAddress?>()
    val addressError = MutableLiveData<String?>()
    val addressLoading = MutableLiveData<Boolean?>()

    val events = Channel<NavigateBack>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    private val saveTrigger = MutableLiveData<DeliveryAddress?>()

    /** The save: LOADING, then the address as the shop kept it or the failure. */
    val saveState: LiveData<Resource<Any>> = saveTrigger.switchMap { address ->
        liveData { with(SaveAddressBlock(address, EditAddressHolder(this@EditAddressViewModel))) { this@liveData.invoke() } }
    }

    /** Saves the form's address. */
    fun save(address: DeliveryAddress) {
        addressSaved.value = address
        addressLoading.value = true
        saveTrigger.value = address
    }
}
