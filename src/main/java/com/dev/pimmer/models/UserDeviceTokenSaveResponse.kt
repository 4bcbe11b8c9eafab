/*
 * Holds a single result string, which is empty unless a value is supplied.
 */
package com.dev.pimmer.models

data class UserDeviceTokenSaveResponse(val result : String = "")
