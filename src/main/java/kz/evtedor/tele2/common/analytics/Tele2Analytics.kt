/*
 * Sends main-screen, tariff, resource-setting, resource-exchange and detailing events through
 * AnalyticsManager. Most event names are inline literals. Some events carry attribute maps keyed
 * by constants from this package. Each method makes one independent call and keeps no state, so
 * calls can come in any order. User properties go through sendUserProperty instead of sendEvent.
 */
package kz.evtedor.tele2.common.analytics

import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceDTO
import kz.zalvafen.analytics.AnalyticsManager
import kz.zalvafen.core.domain.util.ext.empty

public class Tele2Analytics(private val analyticsManager: AnalyticsManager) {

    public fun onMainPageGridClick(action: String) {
        analyticsManager.sendEvent(
            "Main_ActionBar_Click",
            mapOf("actionBar_action" to action)
        )
    }

    /**
     * value is typed Any and passed on unchanged; which types are accepted is decided by
     * AnalyticsManager.
     */
    public fun onSendUserProperty(property: String, value: Any) {
        analyticsManager.sendUserProperty(property, value)
    }

    fun onMainScreenLoaded(responseCode: String) {
        analyticsManager.sendEvent(
            "Screen_Main",
            mapOf(RESPONSE_CODE to responseCode)
        )
    }

    fun onMainExchangeClick() {
        analyticsManager.sendEvent("Main_Exchange_Click")
    }

    fun onCardTariffClick() {
        analyticsManager.sendEvent("Card_Tariff_Click")
    }

    fun onMainMyTariffClick() {
        analyticsManager.sendEvent("Main_MyTariff_Click")
    }

    fun onMyTariffChangeClick() {
        analyticsManager.sendEvent("MyTariff_Change_Click")
    }

    fun onMyTariffReconnectClick() {
        analyticsManager.sendEvent("MyTariff_Reconnect_Click")
    }

    fun onSetResourcesSliderMove() {
        analyticsManager.sendEvent("SetResources_Slider_Move")
    }

    /**
     * responseCode is the only attribute sent; the chosen resource values are not included.
     */
    fun onSetResourcesSetClick(responseCode: String) {
        analyticsManager.sendEvent("SetResources_Set_Click", mapOf(RESPONSE_CODE to responseCode))
    }

    fun onSetResourcesCancelClick() {
        analyticsManager.sendEvent("SetResources_Cancel_Click")
    }

    fun onExchangeResourcesSliderMove() {
        analyticsManager.sendEvent("ExchangeResources_Slider_Move")
    }

    fun onExchangeResourcesChangeClick() {
        analyticsManager.sendEvent("ExchangeResources_Change_Click")
    }

    /** Each exchanged resource goes under its id with the amount it changed by. */
    fun onExchangeResourcesChangeSuccess(exchanged: List<AdjustOrExchangeResourceDTO>) {
        // associate keeps only the last entry for a repeated resourceId, so an earlier delta for
        // the same id is dropped. An empty list still sends the event, with an empty map. E.g. ids
        // 5 and 7 with deltas -2 and 3 give {"5" to -2, "7" to 3}.
        analyticsManager.sendEvent(
            "ExchangeResources_Change_Success",
            exchanged.associate { it.resourceId.toString() to it.unitDelta }
        )
    }

    fun onExchangeResourcesChangeFailed() {
        analyticsManager.sendEvent("ExchangeResources_Change_Failed")
    }

    fun onExchangeResourcesCancelClick() {
        analyticsManager.sendEvent("ExchangeResources_Cancel_Click")
    }

    /**
     * The ERROR_MESSAGE attribute is sent on every call, using the default when the caller passes
     * no message.
     */
    fun onMyTariffReconnectOkClick(
        responseCode: String,
        errorMessage: String = String.empty
    ) {
        analyticsManager.sendEvent(
            "MyTariff_Reconnect_OK_Click",
            mapOf(
                RESPONSE_CODE to responseCode,
                ERROR_MESSAGE to errorMessage
            )
        )
    }

    fun onMyTariffReconnectCancelClick() {
        analyticsManager.sendEvent("MyTariff_Reconnect_Cancel_Click")
    }

    fun onMyTariffTermsClick() {
        analyticsManager.sendEvent("MyTariff_Terms_Click")
    }

    fun onMyTariffExchangeResourcesClick() {
        analyticsManager.sendEvent("MyTariff_ExchangeResources_Click")
    }

    fun onMyTariffSetResourcesClick() {
        analyticsManager.sendEvent("MyTariff_SetResources_Click")
    }

    fun onMyTariffInternetPackageClick() {
        analyticsManager.sendEvent("MyTariff_InternetPackage_Click")
    }

    /**
     * Both detailing entry points send the same Detailing_Click event and differ only in the page
     * value.
     */
    fun onDetailingClickFromMore() {
        analyticsManager.sendEvent(
            "Detailing_Click",
            mapOf(PAGE_PARAM to "More")
        )
    }

    fun onDetailingClickFromTariff() {
        analyticsManager.sendEvent(
            "Detailing_Click",
            mapOf(PAGE_PARAM to "Tarriff")
        )
    }

    /**
     * period and segment are passed through as given; their format is set by the caller.
     */
    fun onDetailingInAppClick(period: String, segment: String) {
        analyticsManager.sendEvent(
            "Detailing_InApp_Click",
            mapOf(
                "period" to period,
                SEGMENT_ATTR to segment
            )
        )
    }

    /**
     * Only the period is attached; unlike the in-app event, no segment is sent.
     */
    fun onDetailingByMailSend(period: String) {
        analyticsManager.sendEvent(
            "Detailing_ByMail_Send",
            mapOf(
                "period" to period
            )
        )
    }

    fun onPromotionClick() {
        analyticsManager.sendEvent("Main_Events_Click")
    }
}
