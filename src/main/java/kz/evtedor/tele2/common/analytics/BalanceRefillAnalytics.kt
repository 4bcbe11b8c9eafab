/*
 * Sends balance top-up analytics events. Each method forwards one fixed event name from
 * BalanceRefillAnalyticsEvents to AnalyticsManager.sendEvent, with no parameters or state.
 */
package kz.evtedor.tele2.common.analytics

import kz.zalvafen.analytics.AnalyticsManager

class BalanceRefillAnalytics(private val analyticsManager: AnalyticsManager) {

    fun onBalanceRefillOpenedMainPage() {
        analyticsManager.sendEvent(ON_REFILL_BALANCE_OPENED_MAIN_PAGE)
    }

    /**
     * Counterpart of onBalanceRefillOpenedMainPage for the Mfs main page, reported under its own
     * event name.
     */
    fun onBalanceRefillOpenedMainPageMfs() {
        analyticsManager.sendEvent(ON_REFILL_BALANCE_OPENED_MAIN_PAGE_MFS)
    }

    fun onSavedCardClick() {
        analyticsManager.sendEvent(ON_SAVED_CARD_CLICK)
    }

    fun onAddCardAndPayClick() {
        analyticsManager.sendEvent(ON_ADD_CARD_AND_PAY_CLICK)
    }

    fun onRefillBtnClick() {
        analyticsManager.sendEvent(ON_REFILL_BTN_CLICK)
    }

    fun onResultPageNavigation() {
        analyticsManager.sendEvent(ON_RESULT_PAGE_NAVIGATION)
    }

}
