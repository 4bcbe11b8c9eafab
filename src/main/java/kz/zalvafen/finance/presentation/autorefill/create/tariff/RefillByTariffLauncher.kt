/*
 * Parcelable screen argument holding one destination resource id; @Parcelize generates its parcel
 * code.
 */
package kz.zalvafen.finance.presentation.autorefill.create.tariff

import android.os.Parcelable
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefillByTariffLauncher(
    @IdRes
    val destinationId: Int,
) : Parcelable
