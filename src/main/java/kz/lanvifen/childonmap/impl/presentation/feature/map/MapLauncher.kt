package kz.lanvifen.childonmap.impl.presentation.feature.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the map of the group member with [childMsisdn]. */
@Parcelize
data class MapLauncher(val childMsisdn: String) : Parcelable
