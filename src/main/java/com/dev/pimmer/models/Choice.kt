package com.dev.pimmer.models

/**
 * One choice of a product option: its id, and whether the user has picked it.
 */
data class Choice(
    val choiceId: String = "",
    var isSelected: Boolean = false,
)
