package kz.lanvifen.user.api.domain.repository

/**
 * Keeps the account's own number while a linked number is in use; null when the own number is
 * the one in use.
 */
interface MainPhoneNumberRepository {
    var mainPhoneNumber: String?
}
