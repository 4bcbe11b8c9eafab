/*
 * Wraps a SenderPhoneAvailableLimit in a throwable exception; the data class compares instances by
 * their limit.
 */
package kz.lanvifen.kundelik.impl.domain.exception

import kz.lanvifen.kundelik.impl.domain.model.SenderPhoneAvailableLimit

data class SenderLimitsException(
    val limit: SenderPhoneAvailableLimit
) : Exception()
