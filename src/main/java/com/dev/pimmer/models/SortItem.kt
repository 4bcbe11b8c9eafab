package com.dev.pimmer.models

/** An address's place in the user's list (ListOfSortItems, UserApi.sortShippingAddresses). */
data class SortItem(
    val addressId: String,
    val sort: Int,
)
