package com.dev.pimmer.ui.countries

import androidx.lifecycle.LiveDataScope
import app.repository.LocationRepository
import app.common.network.Resource
import com.dev.pimmer.utils.network.Status

// Emits a loading state, then the countries matching the query
internal suspend fun searchCountries(
    liveData: LiveDataScope<Resource<Any?>>,
    query: String?
) {
    // Loading goes out before the repository call so observers show progress while it runs.
    liveData.emit(Resource(Status.LOADING, null, null))
    // A null query throws NullPointerException here, after loading was already emitted, so nothing
    // further is emitted.
    val resource =
        LocationRepository.instance.getCountries(
            query!!
        )
    liveData.emit(resource)
}
