/*
 * Emits a loading state, then the orders-help result that the repository's nested info repository
 * fetches for the given id.
 */
package com.dev.pimmer.ui.infoPages.pagesViewer

import app.shared.core.ui.info.page.InfoRepository
import app.common.network.Resource
import androidx.lifecycle.LiveDataScope
import com.dev.pimmer.utils.network.Status

internal suspend fun LiveDataScope<Resource<Any>>.loadOrdersHelp(
    id: String,
    repository: InfoRepository
) {
    emit(Resource(Status.LOADING, null, null))
    emit(repository.holder.infoRepository.getOrdersHelp(id))
}
