/*
 * Asks the push notification data source to send the local language, and absorbs any exception so
 * that callers never see a failure.
 */
package kz.zalvafen.notifications.pushes.data.repository

import kz.zalvafen.notifications.pushes.data.network.PushNotificationNetworkDataSource
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationLanguageRepository

class DefaultPushNotificationLanguageRepository(
    private val pushNotificationApiService: PushNotificationNetworkDataSource
) : PushNotificationLanguageRepository {

    override suspend fun sendLocalLanguage() {
        // The caller gets Unit either way, so it cannot tell whether the language was sent.
        try {
            pushNotificationApiService.sendLocalLanguage()
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }
}
