/*
 * Parcelable wrapper carrying one RefillUi, so it can be passed between Android components.
 */
package kz.zalvafen.finance.presentation.auto_refill.edit.tariff

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.presentation.model.refill.RefillUi

@Parcelize
internal data class RefillByTariffEditLauncher(
    val refill: RefillUi
) : Parcelable
