/*
 * Carries the cached liveness image path back through an Intent.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VeriLiveResult(
    val filePath: String
) : Parcelable
