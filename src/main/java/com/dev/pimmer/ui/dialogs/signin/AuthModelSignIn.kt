/*
 * Signs in with an AuthModel using the stored guest token. It emits LOADING and then the
 * repository's sign-in Resource into the LiveData scope.
 */
package com.dev.pimmer.ui.dialogs.signin

import androidx.lifecycle.LiveDataScope
import app.shared.core.ui.dialogs.signin.AuthModelSource
import app.common.network.Resource
import com.dev.pimmer.models.AuthModel
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.flow.first

class AuthModelSignIn(
    private val authModel: AuthModel,
    private val source: AuthModelSource
) {
    suspend fun run(scope: LiveDataScope<Resource<Any?>>) {
        scope.emit(Resource(Status.LOADING, null, null))

        // first() reads the current stored value once and does not keep collecting.
        val token = source.viewModel.dataSource.gciModelFlow.first()

        // Without a usable guest token nothing more is emitted
        token?.let {
            // A blank or whitespace-only token also skips signIn, so observers are left at
            // LOADING.
            if (it.guestToken.isNotBlank()) {
                source.viewModel.userRepository.signIn(guestToken = it.guestToken, model = authModel)
                    .also { result -> scope.emit(result) }
            }
        }
    }
}
