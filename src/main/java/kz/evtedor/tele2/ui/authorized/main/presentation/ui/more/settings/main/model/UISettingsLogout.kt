package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model

/** The log-out row closing the settings list. */
object UISettingsLogout
