/*
 * One-shot commands that the dialog's effect collector turns into navigator calls.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attempts

internal sealed interface AttemptsEffect {
    object CloseAttemptsBottomSheet : AttemptsEffect
    class OpenTargetActionsScreen(val isInfo: Boolean) : AttemptsEffect
}
