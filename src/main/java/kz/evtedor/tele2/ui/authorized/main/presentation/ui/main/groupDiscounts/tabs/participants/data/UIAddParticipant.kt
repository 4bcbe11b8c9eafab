/*
 * Carries a button title as a Parcelable value generated by Parcelize.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.participants.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UIAddParticipant(
    val buttonTitle: String
) : Parcelable
