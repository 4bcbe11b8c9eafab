/*
 * Holds cost figures that Gson reads as BigDecimal, avoiding binary floating-point rounding; each
 * field is null when its key is absent.
 */
package kz.lanvifen.doma.impl.tariff.constructor.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

internal data class HomeTariffCostApiModel(
    @SerializedName("monthlyCost")
    val monthlyCost: BigDecimal?,
    @SerializedName("currentCost")
    val currentCost: BigDecimal?,
    @SerializedName("daysUntilMonthEnd")
    val daysUntilMonthEnd: BigDecimal?
)
