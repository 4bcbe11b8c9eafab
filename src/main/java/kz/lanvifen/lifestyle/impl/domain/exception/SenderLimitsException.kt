/*
 * Exception carrying the sender's available limit; data-class equality compares that limit.
 */
package kz.lanvifen.lifestyle.impl.domain.exception

import kz.lanvifen.lifestyle.impl.domain.model.SenderPhoneAvailableLimit

data class SenderLimitsException(val limit: SenderPhoneAvailableLimit): Exception()
