/*
 * Emits a loading Resource, then the result of the owner's repository loadAll, into the
 * LiveDataScope it extends.
 */
package com.dev.pimmer.ui.addressesList

import app.common.network.Resource
import androidx.lifecycle.LiveDataScope
import app.viewmodel.addresses.LoadAddressesHolder
import com.dev.pimmer.utils.network.Status

/**
 * Load addresses block.
 */
class LoadAddressesBlock(private val owner: LoadAddressesHolder) {

    /**
     * Run block function.
     */
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        emit(Resource(Status.LOADING, null, null))
        // The result is emitted as returned, whatever its status.
        emit(owner.viewModel.repository.loadAll())
    }
}
