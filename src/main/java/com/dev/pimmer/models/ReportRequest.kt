/*
 * Pairs a product id with a complain id, each defaulting to an empty string.
 */
package com.dev.pimmer.models

data class ReportRequest(
    val productId: String = "",
    val complainId: String = ""
)
