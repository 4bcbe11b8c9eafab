/*
 * Settles the sign-in dialog's login result. A stored access token that passes the check marks the
 * user logged in and posts true. Otherwise the result is always false, and Google client keys are
 * fetched with a guest token only when none are stored yet.
 */
package com.dev.pimmer.ui.dialogs.signin

import android.content.Context
import app.context.AppModule
import app.shared.core.ui.dialogs.signin.SignInDialogViewModel
import kotlinx.coroutines.flow.first

class AccessTokenLoader(private val viewModel: SignInDialogViewModel) {
    suspend fun run() {
        val check = viewModel.checkAccessToken()
        if (check) {
            // The ?. chain skips the preference write entirely when no application is set.
            AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)?.edit()?.putBoolean("is_logged_in", true)?.apply()
            viewModel._loginResult.postValue(true)
            return
        }

        // Google keys already stored, nothing to fetch
        val token = viewModel.dataSource.gciModelFlow.first()
        if(token != null){
            // Both values must be non-empty; if either is empty, the keys are fetched again.
            if(token.googleClientId != "" && token.googleClientSecret != "") {
                viewModel._loginResult.postValue(false)
                return
            }
        }

        val resource = viewModel.userRepository.fetchGuestToken()
        val gciKeys = resource.data
        // A failed fetch posts the same false and stores nothing.
        if (gciKeys == null) {
            viewModel._loginResult.postValue(false)
            return
        }
        viewModel.dataSource.setGoogleKeys(gciKeys)
        viewModel.dataSource.setGuestToken(gciKeys.guestToken)
        viewModel._loginResult.postValue(false)
    }
}
