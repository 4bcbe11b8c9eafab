package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens [ServiceMoreInfoActivity], the page of the service [serviceId]. */
@Parcelize
data class ServiceMoreInfoLauncher(val serviceId: String) : Parcelable
