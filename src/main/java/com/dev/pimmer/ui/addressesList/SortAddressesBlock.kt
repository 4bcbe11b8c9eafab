/*
 * Emits a loading Resource, then the owner's repository sort result for the items fixed at
 * construction, into the LiveDataScope it extends.
 */
package com.dev.pimmer.ui.addressesList

import app.common.network.Resource
import androidx.lifecycle.LiveDataScope
import app.viewmodel.addresses.SortAddressesHolder
import com.dev.pimmer.models.ListOfSortItems
import com.dev.pimmer.utils.network.Status

/**
 * Sort addresses block.
 */
class SortAddressesBlock(private val items: ListOfSortItems, private val owner: SortAddressesHolder) {

    /**
     * Run block function.
     */
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        // Sent before the suspending sort call, so observers see loading first.
        emit(Resource(Status.LOADING, null, null))
        emit(owner.viewModel.repository.sort(items))
    }
}
