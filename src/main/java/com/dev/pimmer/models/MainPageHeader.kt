/*
 * Header data made of a name, a string id, a hasSub flag and an untyped attached object.
 */
package com.dev.pimmer.models

data class MainPageHeader(
    val name: String,
    val id: String,
    val hasSub: Boolean,
    val innerObject: Any?
)
