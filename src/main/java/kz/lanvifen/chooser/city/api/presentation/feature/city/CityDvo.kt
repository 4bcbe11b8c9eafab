/*
 * A parcelable city. The picker compares selections by id and shows name.
 */
package kz.lanvifen.chooser.city.api.presentation.feature.city

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityDvo(
    val id: String,
    val name: String
) : Parcelable
