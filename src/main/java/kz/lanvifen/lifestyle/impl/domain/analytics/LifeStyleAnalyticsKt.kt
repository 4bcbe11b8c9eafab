package kz.lanvifen.lifestyle.impl.domain.analytics

private const val OPEN_EXCHANGE_RESOURCE_PAGE_EVENT = "Main_ExchangeBonuses_Click"

/**
 * Parameter key shared by the three exchange-step events; KUNDELIK is its only value.
 */
private const val EXCHANGE_TYPE = "type"

private const val KUNDELIK = "Kundelik"

private const val START_EXCHANGE_BUTTON_EVENT = "ExchangeLifestyle_Change_Click"

private const val CONFIRM_EXCHANGE_BUTTON_EVENT = "ExchangeLifestyle_ConfirmChange_Click"

private const val SUCCESSFULLY_EXCHANGED_EVENT = "ExchangeLifestyle_SuccessScreen_View"
