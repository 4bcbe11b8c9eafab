/*
 * Supplies an FCM token to a callback. It fetches from Firebase only when the repository has none
 * cached, and stores the result for later calls.
 */
package kz.evtedor.tele2.common.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository

class PushNotificationTokenHandler(
    private val pushNotificationDataRepository: PushNotificationDataRepository,
    private val firebaseMessaging: FirebaseMessaging
) {
    fun initFirebaseMessagingToken(onTokenReceived: (token: String) -> Unit) {
        if (pushNotificationDataRepository.isFcmTokenEmpty()) {
            firebaseMessaging.token.addOnCompleteListener(
                OnCompleteListener { task: Task<String> ->
                    if (!task.isSuccessful) {
                        // On failure the cached token is cleared, and onTokenReceived is never
                        // called for this request.
                        pushNotificationDataRepository.clearFcmToken()
                        return@OnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result
                    // Runs later, when the task completes, unlike the cached branch, which calls
                    // back immediately. A null result is stored and passed on as an empty string.
                    pushNotificationDataRepository.fcmToken = token ?: ""
                    (onTokenReceived(token ?: ""))
                })
        } else {
            (onTokenReceived(pushNotificationDataRepository.fcmToken))
        }
    }

}
