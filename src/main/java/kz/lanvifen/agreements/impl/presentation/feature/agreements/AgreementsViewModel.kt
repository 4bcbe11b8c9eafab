/*
 * The load starts in init, as soon as Koin builds the view model, and fills the texts of a state
 * whose cancel-button flag came from the launcher. Both the load and the accept run through
 * launchSafe. Any failure calls the behavior's error hook and then emits the error-screen effect,
 * which the fragment turns into navigation.
 */
package kz.lanvifen.agreements.impl.presentation.feature.agreements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.agreements.api.domain.repository.AgreementsRepository
import kz.lanvifen.agreements.api.presentation.feature.agreements.AgreementsEffect
import kz.lanvifen.agreements.api.presentation.feature.agreements.AgreementsLauncher
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * Shows the text of the launcher's agreement; the button accepts it, and only an accepted
 * agreement lets the feature go on.
 */
internal class AgreementsViewModel(
    private val launcher: AgreementsLauncher,
    private val agreementsRepository: AgreementsRepository
) : ViewModel(),
    ScreenController<AgreementsAction, AgreementsUiState, AgreementsEffect> by DefaultScreenController(
        AgreementsUiState(isCancelButtonVisible = launcher.isCancelButtonVisible)
    ) {

    /**
     * Read once at construction; both the load and the accept use it.
     */
    private val statusCode = launcher.behavior.statusCode

    init {
        viewModelScope.launchSafe(onError = { openErrorScreen() }) {
            val status = agreementsRepository.getAgreedStatus(statusCode)
            setState {
                copy(
                    title = status.title,
                    text = status.text,
                    buttonText = status.buttonText,
                    iconUrl = status.iconUrl
                )
            }
        }
    }

    override fun action(action: AgreementsAction) {
        when (action) {
            AgreementsAction.OnButtonClicked -> accept()
            // The fragment hands cancel to the behavior, which owns the way back.
            AgreementsAction.OnCancelClicked -> Unit
        }
    }

    private fun accept() {
        viewModelScope.launchSafe(onError = { openErrorScreen() }) {
            agreementsRepository.agree(statusCode)
            // Reached only when agree returned, which DefaultAgreementsRepository allows only for
            // a confirmed acceptance; the fragment hands the code's value to the behavior.
            setEffect(AgreementsEffect.ButtonClicked(statusCode.value))
        }
    }

    private fun openErrorScreen() {
        // Called directly, before the effect is sent, so the behavior reacts first.
        launcher.behavior.handleError()
        viewModelScope.launchSafe {
            setEffect(AgreementsEffect.OpenErrorScreen)
        }
    }
}
