/*
 * Wraps a single notification count, which defaults to zero when no value is given.
 */
package com.dev.pimmer.models

data class NotificationsCountModel(
    val count: Int = 0
)
