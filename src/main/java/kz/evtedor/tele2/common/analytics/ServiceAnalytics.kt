/*
 * Turns service-screen and tariff user actions into analytics events sent through
 * AnalyticsManager. Each event has a fixed name, mostly constants from this package, and often a
 * small map of string attributes. Most public methods send one event directly. The two
 * action-button methods first map an action string to an event name, then hand off to private
 * helpers that build the attribute map. Numeric and boolean inputs are converted to strings before
 * they go into the maps.
 */
package kz.evtedor.tele2.common.analytics

import kz.zalvafen.analytics.AnalyticsManager

class ServiceAnalytics(private val analyticsManager: AnalyticsManager) {

    fun onAllServicesScreenLoaded(responseCode: String) {
        analyticsManager.sendEvent(
            SCREEN_ALL_SERVICE,
            mapOf(RESPONSE_CODE to responseCode)
        )
    }

    fun onConnectedServicesScreenLoaded(responseCode: String) {
        analyticsManager.sendEvent(
            SCREEN_CONNECTED_SERVICES,
            mapOf(RESPONSE_CODE to responseCode)
        )
    }

    fun onTabBarServicesClick() {
        analyticsManager.sendEvent(TAB_BAR_SERVICES_CLICK)
    }

    fun onServicesAllClick(segment: String) {
        analyticsManager.sendEvent(
            SERVICES_ALL_CLICK,
            mapOf(SEGMENT_ATTR to segment)
        )
    }

    /**
     * Puts the service id under the ID key, not SERVICE_ID, so this event carries it as "ID"
     * rather than "serviceId".
     */
    fun onSetRoamingNetClick(serviceId: String, status: String, page: String) {
        analyticsManager.sendEvent(
            SERVICE_ROAMING_CLICK,
            mapOf(ID to serviceId,
            STATUS to status,
            PAGE_PARAM to page)
        )
    }

    /**
     * Update and reconnect both log the reconnect event. Any action other than the four constants
     * falls through the when, and no event is sent.
     */
    fun onServicesActionButtonClicked(action: String, serviceId: String) {
        when (action) {
            CONNECT -> onServicesClick(SERVICES_CONNECT_CLICK, serviceId)
            DISCONNECT -> onServicesClick(SERVICES_DISCONNECT_CLICK, serviceId)
            UPDATE -> onServicesClick(SERVICES_RECONNECT_CLICK, serviceId)
            RECONNECT -> onServicesClick(SERVICES_RECONNECT_CLICK, serviceId)
        }
    }

    /**
     * Uses the same action mapping as onServicesActionButtonClicked. errorCode defaults to 200
     * when the caller gives none, and it is sent as the statusCode string, e.g. 200 becomes "200".
     */
    fun onServicesActionButtonConfirmClicked(action: String, responseCode: String, errorCode: Int = 200) {
        when (action) {
            CONNECT -> onServicesOkClick(SERVICES_CONNECT_OK_CLICK, responseCode, errorCode)
            DISCONNECT -> onServicesOkClick(SERVICES_DISCONNECT_OK_CLICK, responseCode, errorCode)
            UPDATE -> onServicesOkClick(SERVICES_RECONNECT_OK_CLICK, responseCode, errorCode)
            RECONNECT -> onServicesOkClick(SERVICES_RECONNECT_OK_CLICK, responseCode, errorCode)
        }
    }

    private fun onServicesClick(event: String, serviceId: String) {
        analyticsManager.sendEvent(
            event,
            mapOf(SERVICE_ID to serviceId)
        )
    }

    /**
     * The attribute map holds only strings, so statusCode is converted with toString before it is
     * sent.
     */
    private fun onServicesOkClick(event: String, responseCode: String, statusCode: Int) {
        analyticsManager.sendEvent(
            event,
            mapOf(
                RESPONSE_CODE to responseCode,
                STATUS_CODE to statusCode.toString()
            )
        )
    }

    fun onServiceCategoryClick(categoryName: String, page: String) {
        analyticsManager.sendEvent(
            SERVICE_CATEGORY_CLICK,
            mapOf(
                PAGE_PARAM to page,
                CATEGORY_NAME to categoryName
            )
        )
    }

    fun onTrustPaymentClick(page: String) {
        analyticsManager.sendEvent(
            SERVICE_TRUST_PAYMENT_CLICK,
            mapOf(PAGE_PARAM to page)
        )
    }

    fun onTrustPaymentPopupFineClick() {
        analyticsManager.sendEvent(TRUST_PAYMENT_POPUP_FINE_CLICK)
    }

    fun onDailyPackageClick() {
        analyticsManager.sendEvent(SERVICE_DAILY_PACKAGE_CLICK)
    }

    fun onDailyPackageActionClick(responseCode: String, action: String) {
        analyticsManager.sendEvent(
            DAILY_PACKAGE_ACTION_CLICK,
            mapOf(
                RESPONSE_CODE to responseCode,
                ACTION to action
            )
        )
    }

    fun onServicesConnectedClick() {
        analyticsManager.sendEvent(SERVICES_CONNECTED_CLICK)
    }

    fun onTariffConnectClick() {
        analyticsManager.sendEvent(OTHER_TARIFF_CONNECTED_CLICK)
    }

    fun onShowTariffDetailsClick(tariffId: String) {
        analyticsManager.sendEvent(
            OTHER_TARIFF_MORE_CLICK,
            mapOf(TARIFF_ID_ELEMENT to tariffId)
        )
    }

    /**
     * The outcome is reduced to the success or error constant in the responseCode attribute; no
     * server code is included.
     */
    fun onTariffOkClick(isSucceed: Boolean, tariffId: String) {
        analyticsManager.sendEvent(
            OTHER_TARIFF_OK_CLICK,
            mapOf(
                TARIFF_ID_ELEMENT to tariffId,
                RESPONSE_CODE to if (isSucceed) CONNECT_SUCCESS else CONNECT_ERROR
            )
        )
    }

    /**
     * The event name here is an inline literal rather than a shared constant.
     */
    fun categoryServiceClick(serviceId: String) {
        analyticsManager.sendEvent(
            "Category_Service_Click",
            mapOf(SERVICE_ID to serviceId)
        )
    }
}
