package kz.lanvifen.ticketon.impl.presentation.feature.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The tickets section's main page; a [routeUrl] opens that category at once. */
@Parcelize
class TicketonMainLauncher(
    val routeUrl: String? = null
) : Parcelable
