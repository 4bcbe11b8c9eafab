/*
 * Success wraps an ExchangeResultDVO and Error wraps an ErrorType; because the class is sealed, a
 * when covering both needs no else branch.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange.result

import kz.lanvifen.lifestyle.impl.presentation.model.ExchangeResultDVO

sealed class ExchangeResult{
    data class Success(val data: ExchangeResultDVO) : ExchangeResult()
    data class Error(val errorType: ErrorType) : ExchangeResult()
}
