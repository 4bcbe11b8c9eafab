/*
 * One-shot requests from TicketonMainViewModel that handleEffect turns into navigation; all but
 * CloseScreen carry the DebounceEffect marker.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.main

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

internal sealed interface TicketonMainEffect {
    object CloseScreen : TicketonMainEffect
    class OpenTab(val tab: TicketonBottomTab) : TicketonMainEffect, DebounceEffect
    object OpenChooserCity : TicketonMainEffect, DebounceEffect
    class OpenCategory(val routeUrl: String) : TicketonMainEffect, DebounceEffect
    object OpenErrorScreen : TicketonMainEffect, DebounceEffect
}
