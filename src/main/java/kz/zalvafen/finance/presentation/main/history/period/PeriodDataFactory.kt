/*
 * Builds the day, week and month period options once, with localized titles taken from the
 * resource manager, and hands them out as a whole list or looked up by type.
 */
package kz.zalvafen.finance.presentation.main.history.period

import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.model.main.history.period.Period
import kz.zalvafen.finance.presentation.model.main.history.period.PeriodType

class PeriodDataFactory(
    private val resourceManager: ResourceManager
) {
    private val periods = listOf(
        Period(
            title = resourceManager.getString(R.string.mfs_period_day),
            type = PeriodType.DAY
        ),
        Period(
            title = resourceManager.getString(R.string.mfs_period_week),
            type = PeriodType.WEEK
        ),
        Period(
            title = resourceManager.getString(R.string.mfs_period_month),
            type = PeriodType.MONTH
        )
    )

    /**
     * Throws NullPointerException when no listed period has the given type.
     */
    fun getPeriodByType(type: PeriodType): Period = periods.find { it.type == type }!!

    fun getPeriodList() = periods
}
