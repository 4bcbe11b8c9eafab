package kz.zalvafen.finance.presentation.model.main.history.period

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A period the history can be shown for, with its title in the period sheet.
 */
@Parcelize
data class Period(
    val title: String,
    val type: PeriodType,
) : Parcelable
