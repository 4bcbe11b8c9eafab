/*
 * Pairs an action value with its display text as a Parcelable, with parceling generated by
 * Parcelize.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.participants.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UIDiscountsGroupAction(
    val action: String,
    val actionText: String,
) : Parcelable
