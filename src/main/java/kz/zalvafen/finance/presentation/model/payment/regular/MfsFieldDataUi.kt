package kz.zalvafen.finance.presentation.model.payment.regular

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A field value the payment page starts filled with.
 */
@Parcelize
data class MfsFieldDataUi(
    val code: String,
    val value: String,
) : Parcelable
