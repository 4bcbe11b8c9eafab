package kz.zalvafen.finance.presentation.model.payment.regular

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The service a payment page opens for; [favoriteId] is set when the payment repeats a favorite.
 */
@Parcelize
data class PaymentServiceUi(
    val code: String,
    val title: String = "",
    val templateId: Int,
    var favoriteId: Long? = null,
) : Parcelable
