package com.dev.pimmer.models

/**
 * The shop user's profile (UserApi.getUserProfile/updateUserProfile, kept by
 * SharedPreferencesDataSource.saveUser): what the profile form shows and edits.
 */
data class UserModel(
    val userId: String = "",
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val birthday: String = "",
    val age: Int = 0,
    val subscription: Boolean = false,
    val language: String = "",
)
