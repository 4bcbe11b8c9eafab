/*
 * Event names sent by BalanceRefillAnalytics. AnalyticsManager receives the string values, not the
 * constant names, so editing a value changes the reported event.
 */
package kz.evtedor.tele2.common.analytics

internal const val ON_REFILL_BALANCE_OPENED_MAIN_PAGE: String = "Main_TopUp_Click"

internal const val ON_REFILL_BALANCE_OPENED_MAIN_PAGE_MFS: String = "MainMfs_TopUp_Click"

internal const val ON_SAVED_CARD_CLICK: String = "CardTopUP_Card_Select"

internal const val ON_ADD_CARD_AND_PAY_CLICK: String = "CardTopUP_NewCard_Select"

internal const val ON_REFILL_BTN_CLICK: String = "CardTopUP_Continue_Click"

internal const val ON_RESULT_PAGE_NAVIGATION: String = "ResultTopUp_TopUp_Click"
