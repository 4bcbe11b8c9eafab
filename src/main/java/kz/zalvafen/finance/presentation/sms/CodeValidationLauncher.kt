package kz.zalvafen.finance.presentation.sms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.presentation.model.Operation

/**
 * The operation to confirm; destinationId is where a refill-balance result returns to.
 */
@Parcelize
data class CodeValidationLauncher(
    val operation: Operation,
    val destinationId: Int = 0
) : Parcelable
