/*
 * Parcelable holder for a destination id, with its parceling code generated by Parcelize.
 */
package kz.zalvafen.finance.presentation.auto_refill.create.tariff

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefillByTariffLauncher(
    val destinationId: Int
) : Parcelable
