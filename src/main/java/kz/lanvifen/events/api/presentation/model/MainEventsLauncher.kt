package kz.lanvifen.events.api.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the partner event's page for the number [msisdn], with the page home loaded. */
@Parcelize
data class MainEventsLauncher(
    val msisdn: String,
    val mainEventsDVO: MainEventsDVO
) : Parcelable
