/*
 * One-off events the fragment turns into launcher behavior calls.
 */
package kz.lanvifen.bottomSheet.impl.presentation.feature.bottom

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

internal sealed interface BottomSheetEffect : DebounceEffect {
    object SecondaryButtonClick : BottomSheetEffect
    object PrimaryButtonClick : BottomSheetEffect
    /**
     * Carries the failure so the behavior can handle it with navigation.
     */
    class PrimaryButtonErrorHandle(val throwable: Throwable) : BottomSheetEffect
}
