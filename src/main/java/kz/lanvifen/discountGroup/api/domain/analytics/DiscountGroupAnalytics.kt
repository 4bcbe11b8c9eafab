package kz.lanvifen.discountGroup.api.domain.analytics

/** The events of the discount group screens. */
interface DiscountGroupAnalytics {
    fun onAddMemberInviteClickSuccess()
    fun onAddMemberInviteClickError()
}
