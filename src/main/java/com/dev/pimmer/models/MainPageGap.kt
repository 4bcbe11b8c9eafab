package com.dev.pimmer.models

/**
 * A spacer row of the main page list, keyed by the entry it stands before.
 */
data class MainPageGap(
    val id: String,
    val type: GapType
)

enum class GapType { HORIZONTAL }
