package kz.zalvafen.finance.presentation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The navigation result a payment hands back to the screen that opened it once it went through.
 */
@Parcelize
data object PaymentResult : Parcelable
