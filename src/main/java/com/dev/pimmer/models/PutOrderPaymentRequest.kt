/*
 * Request body that carries only a comment for an order payment update.
 */
package com.dev.pimmer.models

data class PutOrderPaymentRequest(
    val comment: String
)
