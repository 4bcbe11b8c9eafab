/*
 * Pairs a BigDecimal amount with a Currency, so decimal amounts stay exact.
 */
package kz.lanvifen.ticketon.impl.domain.model

import java.math.BigDecimal

data class Money(
    val amount: BigDecimal,
    val currency: Currency
)
