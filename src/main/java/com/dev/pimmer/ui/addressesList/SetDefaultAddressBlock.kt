package com.dev.pimmer.ui.addressesList

import app.common.network.Resource
import androidx.lifecycle.LiveDataScope
import app.viewmodel.addresses.DefaultAddressHolder
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.utils.network.Status

/**
 * Set default address block.
 */
class SetDefaultAddressBlock(private val address: DeliveryAddress, private val owner: DefaultAddressHolder) {

    /**
     * Run block function.
     */
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        emit(Resource(Status.LOADING, null, null))
        // The copy leaves the passed address unchanged and differs only in main (the default flag), then goes
        // through the same save call as edits.
        emit(owner.viewModel.repository.save(address.copy(main = true)))
    }
}
