/*
 * Parcelable holder of nullable icon URL, title and action for passing in an Android Bundle.
 */
package kz.lanvifen.events.api.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyTicketsDVO(
    val iconUrl: String?,
    val title: String?,
    val action: String?
): Parcelable
