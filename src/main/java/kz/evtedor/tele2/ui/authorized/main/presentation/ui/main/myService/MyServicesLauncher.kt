package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the number's services; [serviceType] is "my" for the tab of the active services, another the category kept (e.g. "internet"), or null for all. */
@Parcelize
data class MyServicesLauncher(
    val serviceType: String? = null
) : Parcelable
