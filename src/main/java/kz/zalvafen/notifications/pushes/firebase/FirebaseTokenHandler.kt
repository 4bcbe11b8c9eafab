/*
 * Declares suspending calls that set up the messaging token and unregister the device.
 */
package kz.zalvafen.notifications.pushes.firebase

interface FirebaseTokenHandler {
    suspend fun initFirebaseMessagingToken()
    suspend fun unregisterDevice()
}
