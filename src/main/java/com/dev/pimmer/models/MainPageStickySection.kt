/*
 * Holds a name, a nullable type, a string id and an untyped attached object.
 */
package com.dev.pimmer.models

data class MainPageStickySection(
    val name: String,
    val type: String?,
    val id: String,
    val innerObject: Any?
)
