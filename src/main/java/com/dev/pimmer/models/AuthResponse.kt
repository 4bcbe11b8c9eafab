package com.dev.pimmer.models

/** The shop's answer to a sign-in (UserApi.authenticate): the user's access token and profile. */
data class AuthResponse(
    val accessToken: String = "",
    val user: UserModel? = null,
)
