package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the services of one [type] (e.g. "internet") under [title]; [serviceId] picks one of them. */
@Parcelize
data class ServiceListLauncher(
    val type: String,
    val title: String,
    val serviceId: String?
) : Parcelable
