package com.dev.pimmer.models

/**
 * The text of an info page: the description shown on the page and the url its details button opens.
 */
data class Text(
    val description: String? = null,
    val pageUrl: String? = null,
)
