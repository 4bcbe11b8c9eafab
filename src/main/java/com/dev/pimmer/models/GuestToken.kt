/*
 * Four string values, each defaulting to empty, so construction needs no arguments.
 */
package com.dev.pimmer.models

 data class GuestToken(
     val guestToken : String = "",
     val googleClientId: String = "",
     val googleClientSecret: String = "",
     val googleClientCallback: String = "",
)
