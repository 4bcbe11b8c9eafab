/*
 * Holds one required, non-null device token string, with data-class equality, hashing and copy.
 */
package com.dev.pimmer.models

data class UserDeviceTokenRequest(
    val deviceToken: String
)
