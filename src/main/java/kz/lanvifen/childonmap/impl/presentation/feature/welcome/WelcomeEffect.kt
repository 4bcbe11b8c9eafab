/*
 * One-shot navigation and closing events for the welcome screen, each carrying only the data its
 * target screen needs.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.welcome

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

internal sealed interface WelcomeEffect : DebounceEffect {
    class OpenMapScreen(val childMsisdn: String) : WelcomeEffect
    class OpenFormScreen(val id: Int?) : WelcomeEffect
    object OpenSmsScreen : WelcomeEffect
    object CloseScreen : WelcomeEffect
}
