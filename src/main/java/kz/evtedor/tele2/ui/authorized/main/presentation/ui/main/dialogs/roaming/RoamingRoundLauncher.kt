package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs.roaming

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the roaming sheet over home; [countryId] is the country it starts on, or null for none. */
@Parcelize
data class RoamingRoundLauncher(
    val countryId: String? = null
) : Parcelable
