/*
 * Saves the age as a string, then, if the user is logged in, fetches the user with that age and
 * stores the result only when data is non-null.
 */
package com.dev.pimmer.core

import android.content.Context
import app.base.BaseViewModel
import app.context.AppModule

/**
Save user age. **/
suspend fun saveUserAge(viewModel: BaseViewModel, userAge: Int) {
    viewModel.sharedPreferencesDataSource.saveUserAge(userAge.toString())
    val context = AppModule.application
    // A null application context or a missing key gives false or null here, which the next check
    // treats as logged out.
    val isLoggedInFetchUser = context?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)?.getBoolean("is_logged_in", false)
    when (isLoggedInFetchUser == true) {
        true -> {
            val userFetched = viewModel.userRepository.fetchUser(userAge)
            when (userFetched.data != null) {
                true -> viewModel.sharedPreferencesDataSource.saveUser(userFetched.data)
            }
        }
    }
}
