package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the daily package screen; [serviceId] picks one package, or null for the number's own. */
@Parcelize
data class DailyPackageLauncher(
    val serviceId: String?
) : Parcelable
