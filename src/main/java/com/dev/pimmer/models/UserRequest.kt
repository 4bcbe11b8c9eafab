package com.dev.pimmer.models

/** The profile fields a user changes (UserApi.updateUserProfile); a null field is left as it is. */
data class UserRequest(
    val name: String? = null,
    val email: String? = null,
    val birthday: String? = null,
    val age: Int? = null,
    val subscription: Boolean? = null,
    val language: String? = null,
)
