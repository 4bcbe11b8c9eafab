/*
 * Pairs an attribute id with one chosen choice id; both default to blank.
 */
package com.dev.pimmer.models

data class OfferOption(
    val attributeId: String = "",
    val choiceId: String = ""
)
