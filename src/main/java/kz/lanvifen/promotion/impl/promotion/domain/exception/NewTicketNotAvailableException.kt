/*
 * An exception that carries ErrorData for whoever catches it.
 */
package kz.lanvifen.promotion.impl.promotion.domain.exception

import kz.lanvifen.promotion.impl.promotion.domain.model.ErrorData

internal class NewTicketNotAvailableException(val errorData: ErrorData) : Exception()
