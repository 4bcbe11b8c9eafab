package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model

/**
 * One row of the settings list: its title, the action a click starts and the current value shown
 * beside it (empty when there is none).
 */
open class UIBaseSetting(
    val title: String,
    val action: SettingsActionType,
    val value: String = ""
)
