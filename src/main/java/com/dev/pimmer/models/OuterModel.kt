package com.dev.pimmer.models

/**
 * A page of a list the shop's server answers with: [items] from [offset], at most [limit], of
 * [total] in all.
 */
data class OuterModel<T>(
    val total: Int = 0,
    val count: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val items: List<T> = emptyList()
)
