/*
 * Pairs a text message with a boolean result; when omitted, they default to an empty string and
 * false.
 */
package com.dev.pimmer.models

data class CancelOrderResponse(
    val message: String = "",
    val result: Boolean = false
)
