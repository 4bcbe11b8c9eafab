package kz.lanvifen.childonmap.api.domain.analytics

interface ChildOnMapAnalytics {

    /**
     * [success] tells whether the invitation went out.
     */
    fun detyNaKarteInviteClick(success: Boolean)

    fun detyNaKarteCancelInviteClick()

    fun detyNaKarteOtpContinueClick(success: Boolean)
}
