package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens [ServiceMoreInfoActivity]. Its callers only pass it on and the screen reads nothing from
 * it, so it carries no fields.
 */
@Parcelize
class ServiceMoreInfoLauncher : Parcelable
