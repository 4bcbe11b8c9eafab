/*
 * Sends the home-internet outcome events to the analytics manager: each pair of overrides shares
 * one event name and passes the outcome as a boolean success parameter.
 */
package kz.lanvifen.doma.impl.common.analytics

import kz.zalvafen.analytics.AnalyticsManager

internal class DefaultDomaAnalytics(
    private val analyticsManager: AnalyticsManager,
) : DomaAnalytics {

    override fun uponSuccessfulConfirmationOfTariff() = send("Doma_TariffConfirm", true)
    override fun uponUnsuccessfulConfirmationOfTariff() = send("Doma_TariffConfirm", false)
    override fun uponSuccessfulDisbandingGroup() = send("Doma_GroupDisband", true)
    override fun uponUnsuccessfulDisbandingGroup() = send("Doma_GroupDisband", false)
    override fun uponSuccessfulLeaveFromGroup() = send("Doma_GroupLeave", true)
    override fun uponUnsuccessfulLeaveFromGroup() = send("Doma_GroupLeave", false)
    override fun uponSuccessfulRejectionOfInvitation() = send("Doma_InvitationReject", true)
    override fun uponUnsuccessfulRejectionOfInvitation() = send("Doma_InvitationReject", false)

    /**
     * Wraps the flag in a one-entry map under the key success; for example, a failed leave sends
     * Doma_GroupLeave with success=false.
     */
    private fun send(event: String, success: Boolean) {
        analyticsManager.sendEvent(event, mapOf("success" to success))
    }
}
