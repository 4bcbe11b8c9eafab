/*
 * Sends one analytics event for each add-member invite outcome; both outcomes share the event name
 * and differ only in the status value.
 */
package kz.lanvifen.discountGroup.impl.analytics

import kz.lanvifen.discountGroup.api.domain.analytics.DiscountGroupAnalytics
import kz.zalvafen.analytics.AnalyticsManager

/** Sends the invitation's outcome to AnalyticsManager as one event with its status. */
class DefaultDiscountGroupAnalytics(
    private val analyticsManager: AnalyticsManager
) : DiscountGroupAnalytics {

    override fun onAddMemberInviteClickSuccess() {
        analyticsManager.sendEvent(ADD_MEMBER_INVITE_EVENT_NAME, mapOf(STATUS to "success"))
    }

    override fun onAddMemberInviteClickError() {
        analyticsManager.sendEvent(ADD_MEMBER_INVITE_EVENT_NAME, mapOf(STATUS to "error"))
    }

    /**
     * Both overrides read these keys, so changing one renames the event or parameter for success
     * and error alike.
     */
    private companion object {
        const val ADD_MEMBER_INVITE_EVENT_NAME = "discount_group_add_member_invite"
        const val STATUS = "status"
    }
}
