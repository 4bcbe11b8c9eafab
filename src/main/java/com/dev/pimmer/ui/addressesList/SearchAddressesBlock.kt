/*
 * Emits a loading Resource, then the owner's repository result for the query fixed at
 * construction, into the LiveDataScope it extends.
 */
package com.dev.pimmer.ui.addressesList

import app.common.network.Resource
import androidx.lifecycle.LiveDataScope
import app.viewmodel.addresses.SearchAddressesHolder
import com.dev.pimmer.utils.network.Status

/**
 * Search addresses block.
 */
class SearchAddressesBlock(private val query: String, private val owner: SearchAddressesHolder) {

    /**
     * Run block function.
     */
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        emit(Resource(Status.LOADING, null, null))
        // The query is passed on as given, even if empty.
        emit(owner.viewModel.repository.query(query))
    }
}
