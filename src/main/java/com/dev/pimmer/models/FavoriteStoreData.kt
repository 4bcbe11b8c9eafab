package com.dev.pimmer.models

/** The body of StoreApi.updateFavoriteStore: the store and whether the user marks it (true) or unmarks it. */
data class FavoriteStoreData(
    val storeId: String,
    val favorite: Boolean,
)
