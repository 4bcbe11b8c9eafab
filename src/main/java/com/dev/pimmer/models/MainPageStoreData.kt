/*
 * Holds a single integer id, which is 1 when none is given.
 */
package com.dev.pimmer.models

data class MainPageStoreData(
    val id: Int = 1
)
