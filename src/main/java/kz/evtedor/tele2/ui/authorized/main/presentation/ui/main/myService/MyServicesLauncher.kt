package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the number's services; [serviceType] is the tab it starts on (e.g. "internet"), or null for the first. */
@Parcelize
data class MyServicesLauncher(
    val serviceType: String? = null
) : Parcelable
