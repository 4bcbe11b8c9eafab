/*
 * Holds the router number form. Typed text is cleaned into digits, and Continue either hands the
 * number on to the tariff constructor or, for an existing group, asks the group repository to
 * change the router. State and effects come from the delegated DefaultScreenController, and the
 * launcher's flow picks the branch.
 */
package kz.lanvifen.doma.impl.router.addition.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.doma.impl.common.presentation.navigation.TariffNavigationFlow
import kz.lanvifen.doma.impl.group.domain.repository.GroupRepository
import kz.lanvifen.doma.impl.tariff.constructor.presentation.TariffConstructorLauncher
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

/** A number is ten digits, as the rest of the app keeps them. */
private const val MSISDN_LENGTH = 10

data class RouterAdditionUiState(
    val phoneValue: String = String.empty,
    val isButtonLoading: Boolean = false,
    val phoneError: String? = null,
)

sealed interface RouterAdditionAction {
    class OnPhoneEntered(val value: String) : RouterAdditionAction
    object OnContinueClick : RouterAdditionAction
    object OnBackClick : RouterAdditionAction
}

sealed interface RouterAdditionEffect {
    class OpenTariffConstructor(val launcher: TariffConstructorLauncher) : RouterAdditionEffect
    /** The router was changed: back to the group page with the server's message. */
    class RouterChanged(val message: String?) : RouterAdditionEffect
    object CloseScreen : RouterAdditionEffect
}

/**
 * The router's number: for a new group it leads to the tariff constructor, for the lead's group it
 * replaces the router.
 */
internal class RouterAdditionViewModel(
    private val launcher: RouterAdditionLauncher,
    private val groupRepository: GroupRepository,
) : ViewModel(),
    ScreenController<RouterAdditionAction, RouterAdditionUiState, RouterAdditionEffect> by DefaultScreenController(RouterAdditionUiState()) {

    override fun action(action: RouterAdditionAction) {
        when (action) {
            is RouterAdditionAction.OnPhoneEntered ->
                setState { copy(phoneValue = action.value.filter { it.isDigit() }.take(MSISDN_LENGTH), phoneError = null) }
            RouterAdditionAction.OnContinueClick -> onContinue()
            RouterAdditionAction.OnBackClick -> viewModelScope.launchSafe { setEffect(RouterAdditionEffect.CloseScreen) }
        }
    }

    private fun onContinue() {
        val msisdn = uiState.value.phoneValue
        // Returns silently for an incomplete number, so no request or effect happens.
        if (msisdn.length != MSISDN_LENGTH) return
        when (launcher.flow) {
            // Creation makes no request here; the number only travels on in the constructor's
            // launcher.
            TariffNavigationFlow.CREATION -> viewModelScope.launchSafe {
                setEffect(RouterAdditionEffect.OpenTariffConstructor(TariffConstructorLauncher(TariffNavigationFlow.CREATION, msisdn)))
            }
            TariffNavigationFlow.CHANGING -> {
                // Set before the request so the button is disabled while it runs; the error branch
                // resets it and shows the exception's message under the field.
                setState { copy(isButtonLoading = true) }
                viewModelScope.launchSafe(onError = { setState { copy(isButtonLoading = false, phoneError = it.message.orEmpty()) } }) {
                    val message = groupRepository.changeRouter(msisdn)
                    // Loading is cleared before RouterChanged is sent; the message may be null,
                    // and the fragment turns it into an empty string.
                    setState { copy(isButtonLoading = false) }
                    setEffect(RouterAdditionEffect.RouterChanged(message))
                }
            }
        }
    }
}
