package kz.zalvafen.notifications.pushes.domain.usecase

import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.user.api.domain.repository.MainPhoneNumberRepository

/**
 * The number pushes belong to: the main number while a user looks at an attached one, else the
 * number signed in.
 */
class GetMainPhoneNumberPushUseCase(
    private val mainPhoneNumberRepository: MainPhoneNumberRepository,
    private val securityDataSource: SecurityDataSource,
) {
    suspend operator fun invoke(): String =
        mainPhoneNumberRepository.mainPhoneNumber ?: securityDataSource.getPhoneNumber().orEmpty()
}
