/*
 * Persists a login by storing the token first and then the user; a null user skips saveUser.
 */
package com.dev.pimmer.ui.dialogs.signin

import app.shared.core.ui.dialogs.signin.SignInDialogViewModel
import com.dev.pimmer.models.UserModel

class LoginDataSaver(
    private val viewModel: SignInDialogViewModel,
    private val token: String,
    private val user: UserModel?
) {
    suspend fun run() {
        viewModel.dataSource.setToken(token)
        user?.let { viewModel.dataSource.saveUser(it) }
    }
}
