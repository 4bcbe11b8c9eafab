/*
 * Supplies the Firebase messaging token. It reuses the stored token when one is present, and
 * otherwise fetches the token from FirebaseMessaging and stores it. The Task callback is bridged
 * into a coroutine, so the caller suspends until the fetch completes. Failures give an empty
 * string rather than an exception.
 */
package kz.zalvafen.notifications.pushes.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository

class PushNotificationTokenHandler(
    private val pushNotificationDataRepository: PushNotificationDataRepository,
    private val firebaseMessaging: FirebaseMessaging
) {

    suspend fun initFirebaseMessagingToken(): String {
        return when (pushNotificationDataRepository.isFcmTokenEmpty()) {
            true -> firebaseMessaging.token.onCompleted()
            else -> pushNotificationDataRepository.fcmToken
        }
    }

    private suspend fun Task<String>.onCompleted(): String = suspendCoroutine<String> { continuation ->
        runCatching {
            addOnCompleteListener { task ->
                if (task.isSuccessful.not()) {
                    // When the fetch fails, the stored token is cleared and the coroutine resumes
                    // with an empty string, which the registering caller treats as nothing to
                    // register.
                    pushNotificationDataRepository.clearFcmToken()
                    continuation.resume(String.empty)
                    return@addOnCompleteListener
                }

                pushNotificationDataRepository.fcmToken = task.result.orEmpty()
                continuation.resume(task.result.orEmpty())
            }
        }.onFailure {
            continuation.resume(String.empty)
        }
    }
}
