/*
 * Holds the url to open, parcelable so it fits in a Bundle.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.detail.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CategoryDetailLauncher(
    val routeUrl: String,
) : Parcelable
