/*
 * Extra key, broadcast action and link substring that InstallReferrerReceiver checks.
 */
package kz.evtedor.tele2.common.deeplink.deferred

internal const val REFERRER: String = "referrer"

internal const val RECEIVER_ACTION: String = "com.android.vending.INSTALL_REFERRER"

internal const val APP_LINK: String = "lanvifen.kz"
