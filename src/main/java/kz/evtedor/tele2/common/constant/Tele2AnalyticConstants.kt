/*
 * Declares analytics names as top-level constants, imported by simple name rather than through an
 * object. They cover resource types, attribute keys, period values, and click and screen event
 * names. Event names follow an Area_Element_Action pattern, for example
 * MyTariff_Reconnect_OK_Click.
 */
package kz.evtedor.tele2.common.constant

const val DATA = "DATA"
const val VOICE = "VOICE"
/**
 * Shares its simple name with the Int Constants.SMS. Code inside the Constants object sees the
 * Int, while other code in this package sees this String.
 */
const val SMS = "SMS"

const val SEGMENT_ATTR = "segment"
const val PERIOD_ATTR = "period"
const val TARIFF_NAME = "tariffName"
const val BALANCE_VALUE = "balanceValue"

const val MORE_DAYS = "more_days"
const val TODAY = "today"
const val SEVEN_DAYS = "7days"
const val THIRTY_DAYS = "30days"

const val SCREEN_MAIN = "Screen_Main"

const val MAIN_MY_TARIFF_CLICK = "Main_MyTariff_Click"
const val MY_TARIFF_TERMS_CLICK = "MyTariff_Terms_Click"
const val MY_TARIFF_CHANGE_CLICK = "MyTariff_Change_Click"
const val MY_TARIFF_SET_RESOURCES_CLICK = "MyTariff_SetResources_Click"
const val MY_TARIFF_EXCHANGE_RESOURCES_CLICK = "MyTariff_ExchangeResources_Click"
const val MY_TARIFF_INTERNET_PACKAGE_CLICK = "MyTariff_InternetPackage_Click"

const val MY_TARIFF_RECONNECT_CLICK = "MyTariff_Reconnect_Click"
const val MY_TARIFF_RECONNECT_OK_CLICK = "MyTariff_Reconnect_OK_Click"
const val MY_TARIFF_RECONNECT_CANCEL_CLICK = "MyTariff_Reconnect_Cancel_Click"

const val MAIN_EXCHANGE_CLICK = "Main_Exchange_Click"

const val DETAILING_CLICK = "Detailing_Click"
const val DETAILING_BY_MAIL_SEND = "Detailing_ByMail_Send"
const val DETAILING_IN_APP_CLICK = "Detailing_InApp_Click"

/**
 * Lowercase result values, unlike the capitalised event names around them.
 */
const val CONNECT_SUCCESS = "success"
const val CONNECT_ERROR = "error"

const val CARD_TARIFF_CLICK = "Card_Tariff_Click"

const val MAIN_EVENTS_CLICK = "Main_Events_Click"
