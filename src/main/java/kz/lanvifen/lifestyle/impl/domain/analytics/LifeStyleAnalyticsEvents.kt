/*
 * Event names plus the single parameter key and value used by LifeStyleAnalytics.
 */
package kz.lanvifen.lifestyle.impl.domain.analytics

internal const val OPEN_EXCHANGE_RESOURCE_PAGE_EVENT = "Main_ExchangeBonuses_Click"

/**
 * Paired with KUNDELIK in the parameter map of the start, confirm and success events.
 */
internal const val EXCHANGE_TYPE = "type"

internal const val KUNDELIK = "Kundelik"

internal const val START_EXCHANGE_BUTTON_EVENT = "ExchangeLifestyle_Change_Click"

internal const val CONFIRM_EXCHANGE_BUTTON_EVENT = "ExchangeLifestyle_ConfirmChange_Click"

internal const val SUCCESSFULLY_EXCHANGED_EVENT = "ExchangeLifestyle_SuccessScreen_View"
