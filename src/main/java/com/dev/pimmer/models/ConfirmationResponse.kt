/*
 * Holds a message and a result flag, defaulting to an empty message and false.
 */
package com.dev.pimmer.models

data class ConfirmationResponse(
    val message: String = "",
    val result: Boolean = false,
)
