package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

/**
 * The texts of a confirmation dialog: its title and an optional line under it. Read from an
 * action's JSON data by these names.
 */
data class UIConfirmDialogData(
    val confirmationTitle: String?,
    val confirmationSubtitle: String?
)
