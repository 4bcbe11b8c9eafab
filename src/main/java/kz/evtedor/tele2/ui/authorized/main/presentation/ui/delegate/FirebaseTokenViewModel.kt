/*
 * Exposes a logout event stream, token initialization and device unregistration; isRedirect
 * defaults to false.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.delegate

import kotlinx.coroutines.flow.Flow

interface FirebaseTokenViewModel {
    val logOut: Flow<Unit>
    fun initFirebaseMessagingToken()
    fun unregisterDevice(isLogOut: Boolean, isRedirect: Boolean = false)
}
