package com.dev.pimmer.models

/** A store's profile (StoreApi's getStoreProfile/getStoreByCode): who it is, its settings and the user's mark on it. */
data class StoreModel(
    val generalInfo: StoreGeneralInfo,
    val settings: Settings? = null,
    val catalog: StoreCatalog? = null,
)

data class StoreGeneralInfo(val storeId: String)

/** [favorite] is non-zero when the user marked the store as a favourite. */
data class StoreCatalog(val favorite: Int = 0)
