/*
 * Parcelable holder for the single destination id, so it can be passed through Android arguments.
 */
package kz.zalvafen.finance.presentation.auto_refill.create.balance

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class RefillByBalanceLauncher(
    val destinationId: Int
): Parcelable
