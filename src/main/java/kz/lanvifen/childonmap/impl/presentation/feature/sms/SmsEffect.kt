/*
 * One-off navigation events from the SMS view model: leaving, or showing the accepted result.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.sms

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

internal sealed interface SmsEffect : DebounceEffect {
    object CloseScreen : SmsEffect
    object OpenInviteAcceptedResult : SmsEffect
}
