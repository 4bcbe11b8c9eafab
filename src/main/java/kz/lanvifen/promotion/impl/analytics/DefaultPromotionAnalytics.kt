/*
 * Implements PromotionAnalytics by forwarding each callback to AnalyticsManager.sendEvent with one
 * fixed event name and no parameters, so each user action in the promotion screens maps to exactly
 * one constant string.
 */
package kz.lanvifen.promotion.impl.analytics

import kz.zalvafen.analytics.AnalyticsManager

/**
 * Holds no state beyond the manager; names are bare literals with no shared constant, so editing
 * one string changes only that event's name as sent, and each call sends one event with no
 * deduplication.
 */
class DefaultPromotionAnalytics(
    private val analyticsManager: AnalyticsManager
) : PromotionAnalytics {

    override fun mainAbrClick() {
        analyticsManager.sendEvent("Main_Abr_Click")
    }

    override fun abrInformationClick() {
        analyticsManager.sendEvent("Abr_Information_Click")
    }

    override fun abrMyPromocodesClick() {
        analyticsManager.sendEvent("Abr_MyPromocodes_Click")
    }

    override fun abrGetPromocodeClick() {
        analyticsManager.sendEvent("Abr_GetPromocode_Click")
    }

    override fun promocodesAbrCopyClick() {
        analyticsManager.sendEvent("PromocodesAbr_Copy_Click")
    }

    override fun promocodesAbrCopyGoClick() {
        analyticsManager.sendEvent("PromocodesAbr_CopyGo_Click")
    }

    override fun abrMyPromocodesPromocodeClick() {
        analyticsManager.sendEvent("AbrMyPromocodes_Promocode_Click")
    }

    override fun abrMyPromocodesExpiredView() {
        analyticsManager.sendEvent("AbrMyPromocodes_Expired_View")
    }

    override fun abrBottomsheetGoToMyPromocodesClick() {
        analyticsManager.sendEvent("AbrBottomsheet_GoToMyPromocodes_Click")
    }

    override fun abrBottomsheetReturnTomorrowClick() {
        analyticsManager.sendEvent("AbrBottomsheet_ReturnTomorrow_Click")
    }

    override fun abrWrongCityView() {
        analyticsManager.sendEvent("Abr_WrongCity_View")
    }
}
