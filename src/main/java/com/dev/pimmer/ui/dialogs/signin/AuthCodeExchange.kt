/*
 * Swaps an authorization code for an access token through the user repository. It emits LOADING
 * first and then the repository's Resource unchanged into the LiveData scope. The client
 * credentials and redirect URI are read from the view model's shared values.
 */
package com.dev.pimmer.ui.dialogs.signin

import androidx.lifecycle.LiveDataScope
import app.shared.core.ui.dialogs.signin.AuthSource
import app.shared.core.ui.dialogs.signin.SignInDialogViewModel
import app.common.network.Resource
import com.dev.pimmer.utils.network.Status

class AuthCodeExchange(
    private val authCode: String,
    private val source: AuthSource
) {
    suspend fun run(scope: LiveDataScope<Resource<Any?>>) {
        scope.emit(Resource(Status.LOADING, null, null))

        // This is the authorization_code grant, so refreshToken is passed empty.
        val result = source.viewModel.userRepository.requestAccessToken(
            grantType = "authorization_code",
            clientId = SignInDialogViewModel.clientId,
            clientSecret = SignInDialogViewModel.clientSecret,
            redirectUri = SignInDialogViewModel.redirectUri,
            code = authCode,
            refreshToken = ""
        )
        // Success or error, the result is emitted as returned.
        scope.emit(result)
    }
}
