package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model

/**
 * A settings row with a switch; [switchValue] is the state the user set.
 */
class UISettingsWithSwitch(
    title: String,
    action: SettingsActionType,
    val switchValue: Boolean
) : UIBaseSetting(title, action)
