/*
 * String keys, each equal to its own constant name.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.tabs.activeServices

const val SERVICE_ID: String = "SERVICE_ID"

const val IS_NEW_SERVICE: String = "IS_NEW_SERVICE"
