package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

/**
 * The confirmation of a roaming service's connection or disconnection, read by name from the
 * action's arguments: the service to act on and the texts to ask with.
 */
data class UIRoamingDialogData(
    val serviceId: String?,
    val confirmationTitle: String?,
    val confirmationSubtitle: String?
)
