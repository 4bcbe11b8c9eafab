package kz.zalvafen.finance.presentation.confirm

/**
 * What the user did in a confirm sheet, handed back to the screen that opened it.
 */
sealed class ConfirmResult {
    object OnActionBtnClicked : ConfirmResult()
    object OnCancelBtnClicked : ConfirmResult()
}
