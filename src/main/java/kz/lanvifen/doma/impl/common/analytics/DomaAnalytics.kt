package kz.lanvifen.doma.impl.common.analytics

/** The home-internet events: the outcome of confirming the tariff and of each way out of a group. */
interface DomaAnalytics {
    fun uponSuccessfulConfirmationOfTariff()
    fun uponUnsuccessfulConfirmationOfTariff()
    fun uponSuccessfulDisbandingGroup()
    fun uponUnsuccessfulDisbandingGroup()
    fun uponSuccessfulLeaveFromGroup()
    fun uponUnsuccessfulLeaveFromGroup()
    fun uponSuccessfulRejectionOfInvitation()
    fun uponUnsuccessfulRejectionOfInvitation()
}
