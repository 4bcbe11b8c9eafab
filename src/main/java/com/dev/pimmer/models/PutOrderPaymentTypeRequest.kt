/*
 * Request body naming the pay system, with cardId optional and null by default.
 */
package com.dev.pimmer.models

data class PutOrderPaymentTypeRequest(
    val paySystemId: String,
    val cardId: String? = null
)
