/*
 * Holds a numeric id, a name, an image string and an untyped attached object.
 */
package com.dev.pimmer.models

data class MainPageMore(
    val id: Long,
    val name: String,
    val image: String,
    val innerObject: Any?
)
