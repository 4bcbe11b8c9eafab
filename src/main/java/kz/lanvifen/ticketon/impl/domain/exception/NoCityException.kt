/*
 * Signals a no-city failure and carries a required non-null message.
 */
package kz.lanvifen.ticketon.impl.domain.exception

class NoCityException(override val message: String) : RuntimeException(message)
