package com.dev.pimmer.models

/** A store's profile (StoreApi's getStoreProfile/getStoreByCode): who it is, its settings and the user's mark on it. */
data class StoreModel(
    val generalInfo: StoreGeneralInfo,
    val settings: Settings? = null,
    val catalog: StoreCatalog? = null,
)

/** Who the store is; [favorite] when the user marked it as a favourite store. */
data class StoreGeneralInfo(val storeId: String, val name: String = "", val favorite: Boolean = false)

/** [favorite] is the number of the store's products the user marked as favourites. */
data class StoreCatalog(val favorite: Int = 0)
