/*
 * Section header row that MainPage.listToAdapter builds from an item's title and view.
 */
package com.dev.pimmer.models

data class MainPageSection(
    val id: String,
    val name: String,
    val type: String?
)
