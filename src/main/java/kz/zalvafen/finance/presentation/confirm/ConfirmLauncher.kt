package kz.zalvafen.finance.presentation.confirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.presentation.model.confirm.AbstractConfirmationData

/** What the confirm sheet shows; its answer goes back under [registryKey]. */
@Parcelize
data class ConfirmLauncher(
    val registryKey: String,
    val confirmationData: AbstractConfirmationData,
) : Parcelable
