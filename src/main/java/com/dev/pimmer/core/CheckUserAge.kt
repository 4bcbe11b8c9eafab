/*
 * Reads the stored age, with a missing value counting as 1, and sends PopUpAgeCheck(adult) if that
 * age is under adult.
 */
package com.dev.pimmer.core

import app.base.BaseViewModel
import app.base.PopUpAgeCheck
import kotlinx.coroutines.flow.firstOrNull

/**
Check user age. **/
suspend fun checkUserAge(viewModel: BaseViewModel, adult: Int) {
    val userAge = viewModel.sharedPreferencesDataSource.getUserAge().firstOrNull()?.toInt() ?: 1
    when (userAge < adult) {
        true -> viewModel.events.send(PopUpAgeCheck(adult))
    }
}
