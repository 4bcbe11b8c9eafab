package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.dialogs

/**
 * Each value equals its name. Senders and receivers must use these same strings.
 */
const val ACTION: String = "ACTION"

const val INFO: String = "INFO"

const val TARIFF_ID: String = "TARIFF_ID"

const val RESOURCE_SETTING_ITEM: String = "RESOURCE_SETTING_ITEM"

const val CONFIRMATION_TITLE: String = "CONFIRMATION_TITLE"

const val CONFIRMATION_SUBTITLE: String = "CONFIRMATION_SUBTITLE"
