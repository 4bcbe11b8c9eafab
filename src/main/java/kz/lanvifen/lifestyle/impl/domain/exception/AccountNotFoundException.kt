package kz.lanvifen.lifestyle.impl.domain.exception

/**
 * Exception thrown when the user account wasn't found in the LifeStyle service.
 */
internal class AccountNotFoundException(val vendorUrl: String) : Exception()
