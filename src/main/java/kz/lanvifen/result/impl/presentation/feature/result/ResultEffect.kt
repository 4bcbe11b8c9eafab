/*
 * Two effects: a button click, and a screen close that carries any action, possibly null.
 */
package kz.lanvifen.result.impl.presentation.feature.result

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

sealed interface ResultEffect : DebounceEffect {

    object ButtonClicked : ResultEffect
    class CloseScreen(val action: Any?) : ResultEffect
}
