package kz.zalvafen.notifications.pushes.domain.repository

/**
 * Tells the push service the language the app shows.
 */
interface PushNotificationLanguageRepository {
    suspend fun sendLocalLanguage()
}
