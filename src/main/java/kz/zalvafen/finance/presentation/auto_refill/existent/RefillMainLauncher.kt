/*
 * Parcelable argument carrying a single destination id as an Int.
 */
package kz.zalvafen.finance.presentation.auto_refill.existent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class RefillMainLauncher(val destinationId: Int) : Parcelable
