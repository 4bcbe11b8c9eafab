package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

/** The "add a number" item that ends the list of linked numbers. */
class UILinkedNumbersButton
