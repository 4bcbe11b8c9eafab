package com.dev.pimmer.models

/** A property of a product shown on its details: its name and value (e.g. "Weight", "500 g"). */
data class Attribute(
    val attributeId: String = "",
    val name: String = "",
    val value: String = "",
)
