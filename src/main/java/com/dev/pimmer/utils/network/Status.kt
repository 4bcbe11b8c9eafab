package com.dev.pimmer.utils.network

/** Where a shop request stands: still running, answered, or failed. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
}
