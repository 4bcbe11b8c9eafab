package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.model

/** The list a manage-numbers entry opens: the numbers linked to the account or those it controls. */
enum class ManageNumbersActionType {
    LINKED_NUMBERS,
    CONTROL_NUMBERS
}
