/*
 * Parcelable picker argument: the cards to list and the fragment result key to answer on.
 */
package kz.zalvafen.finance.presentation.auto_refill.pick.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.presentation.model.refill.CardUi

@Parcelize
data class NewRefillCardPickerLauncher(
    val cards: List<CardUi>,
    val requestKey: String
) : Parcelable
