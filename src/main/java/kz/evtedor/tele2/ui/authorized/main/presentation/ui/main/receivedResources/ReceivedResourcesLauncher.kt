package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the resources given to the number; [resourceType] picks one kind (e.g. "internet"), or null for all. */
@Parcelize
data class ReceivedResourcesLauncher(
    val resourceType: String? = null
) : Parcelable
