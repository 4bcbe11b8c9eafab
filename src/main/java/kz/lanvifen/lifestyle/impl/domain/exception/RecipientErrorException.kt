/*
 * Exception that carries recipient error details to whoever catches it.
 */
package kz.lanvifen.lifestyle.impl.domain.exception

import kz.lanvifen.lifestyle.impl.domain.model.RecipientErrorData

internal class RecipientErrorException(val recipientErrorData: RecipientErrorData) : Exception()
