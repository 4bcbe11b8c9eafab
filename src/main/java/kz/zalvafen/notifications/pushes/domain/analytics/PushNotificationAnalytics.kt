/*
 * Turns interactions on the push-notification screens into analytics calls on the injected
 * AnalyticsManager. Each method builds an event name and a parameter map with one or two entries
 * from the private constants below, then sends it. onPushEnable is the only method that sets a
 * user property instead of sending an event. The class keeps no state of its own, so its methods
 * can be called in any order.
 */
package kz.zalvafen.notifications.pushes.domain.analytics

import kz.zalvafen.analytics.AnalyticsManager
import kz.zalvafen.notifications.pushes.presentation.custom.view.BtnClickAction
import kz.zalvafen.notifications.pushes.presentation.messages.router.Action

class PushNotificationAnalytics(private val analyticsManager: AnalyticsManager) {

    /**
     * The notification id is sent unchanged under the id key.
     */
    fun onPushNotificationClicked(id: String) {
        analyticsManager.sendEvent(
            PUSH_NOTIFICATION_CLICKED_EVENT,
            mapOf(Pair(PUSH_NOTIFICATION_ID_PARAM, id))
        )
    }

    /**
     * The unread count arrives as a String and is passed through as is, so any formatting of the
     * number must happen before this call.
     */
    fun onPushNotificationBellClicked(count: String) {
        analyticsManager.sendEvent(
            PUSH_NOTIFICATION_BELL_CLICKED_EVENT,
            mapOf(Pair(PUSH_NOTIFICATION_UNREAD_PARAM, count))
        )
    }

    fun onPushNotificationCategoryClicked(categoryId: String) {
        analyticsManager.sendEvent(
            PUSH_NOTIFICATION_CATEGORY_CLICKED_EVENT,
            mapOf(Pair(PUSH_NOTIFICATION_CATEGORY_ID_PARAM, categoryId))
        )
    }

    fun onPushMessageButtonClicked(type: String) {
        analyticsManager.sendEvent(
            PUSH_NOTIFICATION_MESSAGE_BUTTON_CLICKED,
            mapOf(Pair(PUSH_NOTIFICATION_MESSAGE_TYPE_PARAM, type))
        )
    }

    /**
     * Sets a user property rather than sending an event: true becomes on and false becomes off.
     */
    fun onPushEnable(isEnable: Boolean) {
        analyticsManager.sendUserProperty(
            PUSH_ENABLE,
            if (isEnable) PUSH_ENABLE_ON else PUSH_ENABLE_OFF
        )
    }

    /**
     * Accept and reject send the same two keys, offer id and response code, and differ only in the
     * event name.
     */
    fun onOfferAcceptClicked(offerId: String, responseType: String) {
        analyticsManager.sendEvent(
            OFFER_ACCEPT_CLICK,
            mapOf(
                Pair(EXTERNAL_OFFER_ID, offerId),
                Pair(RESPONSE_CODE, responseType)
            )
        )
    }

    fun onOfferRejectClicked(offerId: String, responseType: String) {
        analyticsManager.sendEvent(
            OFFER_REJECT_CLICK,
            mapOf(
                Pair(EXTERNAL_OFFER_ID, offerId),
                Pair(RESPONSE_CODE, responseType)
            )
        )
    }

    /**
     * The action parameter is the action's name in lower case.
     */
    fun onMessagesActionClick(action: Action) {
        analyticsManager.sendEvent(
            PUSH_NOTIFICATION_MESSAGES_ACTION_CLICK,
            mapOf(Pair(PUSH_ACTION_PARAMETER, action.name.lowercase()))
        )
    }

    /**
     * isMute only matters for MUTE: MUTE with isMute = false logs unmute, MUTE with isMute = true
     * logs mute, and every other action logs its lowercased name whatever isMute is.
     */
    fun onMessageCategoryActionClick(action: BtnClickAction, isMute: Boolean) {
        analyticsManager.sendEvent(
            PUSH_NOTIFICATION_MESSAGE_CATEGORY_ACTION_CLICK,
            mapOf(
                Pair(
                    PUSH_ACTION_PARAMETER,
                    if (action == BtnClickAction.MUTE && !isMute) {
                        PUSH_ACTION_UNMUTE
                    } else {
                        action.name.lowercase()
                    }
                )
            )
        )
    }

    /**
     * Unlike onPushEnable, this sends an event, reusing the same on and off values under the
     * status key.
     */
    fun onSettingsPushStatusChanged(isEnabled: Boolean) {
        analyticsManager.sendEvent(
            PUSH_NOTIFICATION_SETTINGS_PUSH_CLICK,
            mapOf(
                Pair(
                    PUSH_STATUS_PARAMETER,
                    if (isEnabled) {
                        PUSH_ENABLE_ON
                    } else {
                        PUSH_ENABLE_OFF
                    }
                )
            )
        )
    }
}

private const val PUSH_NOTIFICATION_BELL_CLICKED_EVENT = "Main_Bell_Click"
private const val PUSH_NOTIFICATION_UNREAD_PARAM = "unread"

private const val PUSH_NOTIFICATION_CATEGORY_CLICKED_EVENT = "Message\u0421ategory_Category_Click"
private const val PUSH_NOTIFICATION_CATEGORY_ID_PARAM = "id_category"

private const val PUSH_NOTIFICATION_CLICKED_EVENT = "MainOS_Push_Click"
private const val PUSH_NOTIFICATION_ID_PARAM = "id"

private const val PUSH_NOTIFICATION_MESSAGE_BUTTON_CLICKED = "Messages_Message_Link"
private const val PUSH_NOTIFICATION_MESSAGE_TYPE_PARAM = "link"

/**
 * Name of the user property that onPushEnable sets.
 */
private const val PUSH_ENABLE = "push_enable"

/**
 * Shared by onPushEnable and onSettingsPushStatusChanged.
 */
private const val PUSH_ENABLE_ON = "on"
private const val PUSH_ENABLE_OFF = "off"

private const val OFFER_ACCEPT_CLICK = "offer_accept_click"
private const val OFFER_REJECT_CLICK = "offer_reject_click"

private const val EXTERNAL_OFFER_ID = "externalOfferId"
private const val RESPONSE_CODE = "responseCode"

private const val PUSH_NOTIFICATION_MESSAGES_ACTION_CLICK = "Messages_Action_Click"
private const val PUSH_ACTION_PARAMETER = "action"

private const val PUSH_NOTIFICATION_MESSAGE_CATEGORY_ACTION_CLICK = "Message\u0421ategory_Action_Click"

/**
 * Only used when a MUTE click arrives with isMute = false.
 */
private const val PUSH_ACTION_UNMUTE = "unmute"

private const val PUSH_NOTIFICATION_SETTINGS_PUSH_CLICK = "Settings_Push_Click"
private const val PUSH_STATUS_PARAMETER = "status"
