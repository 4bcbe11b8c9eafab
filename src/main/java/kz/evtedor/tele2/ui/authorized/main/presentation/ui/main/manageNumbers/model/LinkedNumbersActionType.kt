package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.model

/** What an entry of a linked number's menu does. */
enum class LinkedNumbersActionType {
    RENAME,
    DELETE
}
