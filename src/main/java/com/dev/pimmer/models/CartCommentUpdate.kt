/*
 * Wraps one required comment string, which has no default, so it must always be supplied.
 */
package com.dev.pimmer.models

data class CartCommentUpdate(
    val comment: String
)
