/*
 * Screen effects for agreements: open the error screen, or report a clicked button's action
 * string.
 */
package kz.lanvifen.agreements.api.presentation.feature.agreements

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

sealed interface AgreementsEffect : DebounceEffect {

    object OpenErrorScreen: AgreementsEffect

    class ButtonClicked(val action: String) : AgreementsEffect
}
