package kz.zalvafen.finance.presentation.model.transfer.phone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A saved transfer to repeat: the recipient and the amount as digits.
 */
@Parcelize
data class TransferDetailsUi(
    val toPhone: String,
    val amount: String
) : Parcelable
