package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.password

import androidx.core.os.bundleOf
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.unauthorized.auth.domain.AuthUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.pinview.PinCustomView

/**
 * The password of a number or an e-mail: a right one keeps the tokens and leads to creating the
 * PIN of quick access.
 */
class EnterPasswordViewModel(private val authUseCase: AuthUseCase) : CoreLaunchViewModel() {

    fun login(login: String, password: String) {
        launch({ authUseCase.execute(login to password) }, result = {
            redirectToFragment(
                R.id.to_PinCodeFragment,
                bundleOf("ARG_TYPE_PIN" to PinCustomView.PinState.CREATE)
            )
        })
    }
}
