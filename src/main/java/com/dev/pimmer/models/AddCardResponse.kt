package com.dev.pimmer.models

/** The page where the user enters the card being added. */
data class AddCardResponse(
    val paymentUrl: String = "",
)
