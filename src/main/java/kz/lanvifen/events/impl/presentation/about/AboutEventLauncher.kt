package kz.lanvifen.events.impl.presentation.about

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens what the event is about ([aboutData]) under [screenTitle]. */
@Parcelize
data class AboutEventLauncher(
    val screenTitle: String,
    val aboutData: String
) : Parcelable
