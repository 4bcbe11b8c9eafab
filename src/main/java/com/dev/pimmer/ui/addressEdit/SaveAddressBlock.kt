package com.dev.pimmer.ui.addressEdit

import app.common.network.Resource
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import app.viewmodel.addressedit.EditAddressHolder
import app.viewmodel.addressedit.NavigateBack
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/**
 * Save addresses.
 */
class SaveAddressBlock(private val deliveryAddress: DeliveryAddress?, private val owner: EditAddressHolder) {

    /**
     * Run block function.
     */
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        // A null address ends the block before anything is emitted, so observers never see
        // LOADING.
        val item = deliveryAddress ?: return
        emit(Resource(Status.LOADING, null, null))
        val address = owner.viewModel.repository.save(item)
        emit(address)
        if (address.status == Status.ERROR) return
        // clear the form state and navigate back to the list
        owner.viewModel.addressSaved.value = null; owner.viewModel.addressError.value = null; owner.viewModel.addressLoading.value = null;
        // Launched separately in viewModelScope so sending NavigateBack does not suspend this
        // block; it follows the emitted save result unless that result is an error.
        owner.viewModel.viewModelScope.launch { owner.viewModel.events.send(NavigateBack) }
    }
}
