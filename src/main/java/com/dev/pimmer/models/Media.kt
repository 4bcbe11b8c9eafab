/*
 * Holds one media entry; every field has a default, so a no-argument constructor exists.
 */
package com.dev.pimmer.models

data class Media(
    val main: Boolean = false,
    val sort: Int = 0,
    val type: String = "",
    val value: String = ""
)
