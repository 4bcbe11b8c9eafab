package com.dev.pimmer.models

/** The shop's answer to a placed order (OrderApi.createOrder). */
data class PostOrderResponse(
    val order: PostOrderResponseOrder,
)
