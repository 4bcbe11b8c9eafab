/*
 * Wraps a single payment link string, which has no default value.
 */
package com.dev.pimmer.models

data class CreatePaymentResponse(
    val paymentLink: String
)
