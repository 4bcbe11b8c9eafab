/*
 * Sends the feature's three analytics events by name through AnalyticsManager. The invite and OTP
 * events carry a success flag as their one parameter, and the cancel event carries none.
 */
package kz.lanvifen.childonmap.impl.domain.analytics

import kz.lanvifen.childonmap.api.domain.analytics.ChildOnMapAnalytics
import kz.zalvafen.analytics.AnalyticsManager

internal class DefaultChildOnMapAnalytics(
    private val analyticsManager: AnalyticsManager,
) : ChildOnMapAnalytics {

    override fun detyNaKarteInviteClick(success: Boolean) {
        analyticsManager.sendEvent("DetyNaKarte_Invite_Click", mapOf("success" to success))
    }

    override fun detyNaKarteCancelInviteClick() {
        analyticsManager.sendEvent("DetyNaKarte_CancelInvite_Click")
    }

    override fun detyNaKarteOtpContinueClick(success: Boolean) {
        analyticsManager.sendEvent("DetyNaKarte_OtpContinue_Click", mapOf("success" to success))
    }
}
