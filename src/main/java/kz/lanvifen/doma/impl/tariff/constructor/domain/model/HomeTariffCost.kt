/*
 * Groups monthly cost, current cost and days to month end as BigDecimal.
 */
package kz.lanvifen.doma.impl.tariff.constructor.domain.model

import java.math.BigDecimal

data class HomeTariffCost(
    val monthlyCost: BigDecimal,
    val currentCost: BigDecimal,
    val daysUntilMonthEnd: BigDecimal
)
