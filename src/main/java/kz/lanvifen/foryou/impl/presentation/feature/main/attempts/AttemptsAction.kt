package kz.lanvifen.foryou.impl.presentation.feature.main.attempts

/**
 * The `Action` represents an event or user interaction that triggers a certain behavior or update
 * within the application. It acts as a trigger or signal to the `ViewModel`, which then processes
 * the action and potentially updates the [AttemptsUiState] to reflect the change in the UI.
 *
 * These actions are typically triggered by user interactions (like tapping a button or scrolling)
 * or events within the app (like receiving an update from a server).
 *
 * Actions are sent to the `ViewModel` to update the underlying state accordingly.
 */
internal sealed interface AttemptsAction {
    /**
     * A singleton object, because closing the sheet carries no data.
     */
    object OnCloseBottomSheetDialog : AttemptsAction
    /**
     * isInfo mirrors the flag on AttemptsEffect.OpenTargetActionsScreen, which the dialog passes
     * to openTargetActionsScreen.
     */
    class OnOpenTargetActionsClicked(val isInfo: Boolean) : AttemptsAction
}
