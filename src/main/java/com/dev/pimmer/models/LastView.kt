/*
 * Holds one url string that defaults to empty when omitted.
 */
package com.dev.pimmer.models

data class LastView(
    val url: String = ""
)
