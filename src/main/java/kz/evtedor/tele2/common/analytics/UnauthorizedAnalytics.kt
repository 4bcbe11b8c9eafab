package kz.evtedor.tele2.common.analytics

import kz.zalvafen.analytics.AnalyticsManager

/**
 * Events of the part of the app before the user is in: the PIN login.
 */
class UnauthorizedAnalytics(private val analyticsManager: AnalyticsManager) {

    /**
     * A PIN entry ended; its status is "success" or "error".
     */
    fun onLogin(isSuccess: Boolean) {
        analyticsManager.sendEvent(
            PIN_LOGIN,
            mapOf(STATUS to if (isSuccess) "success" else "error")
        )
    }

    private companion object {
        const val PIN_LOGIN = "PinCode_Login"
    }
}
