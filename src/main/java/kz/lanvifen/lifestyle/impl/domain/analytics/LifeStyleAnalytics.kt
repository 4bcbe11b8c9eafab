/*
 * Sends one analytics event per step of the exchange flow through the injected manager, taking
 * event names, the parameter key and its value from constants in the same package.
 */
package kz.lanvifen.lifestyle.impl.domain.analytics

import kz.zalvafen.analytics.AnalyticsManager

class LifeStyleAnalytics internal constructor(
    private val analyticsManager: AnalyticsManager
) {

    /**
     * Public, unlike the other methods, and the only event sent without parameters.
     */
    fun onOpenExchangeResourceClicked() {
        analyticsManager.sendEvent(OPEN_EXCHANGE_RESOURCE_PAGE_EVENT)
    }

    internal fun onStartExchangeClicked() {
        analyticsManager.sendEvent(START_EXCHANGE_BUTTON_EVENT, mapOf(EXCHANGE_TYPE to KUNDELIK))
    }

    internal fun onConfirmExchangeClicked() {
        analyticsManager.sendEvent(CONFIRM_EXCHANGE_BUTTON_EVENT, mapOf(EXCHANGE_TYPE to KUNDELIK))
    }

    internal fun onSuccessfullyExchanged() {
        analyticsManager.sendEvent(SUCCESSFULLY_EXCHANGED_EVENT, mapOf(EXCHANGE_TYPE to KUNDELIK))
    }
}
