package kz.lanvifen.ticketon.api.presentation.feature.route.resolver

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens the tickets section; a [routeUrl] (from a deep link) opens that category at once.
 */
@Parcelize
class TicketonRouteResolverLauncher(
    val routeUrl: String? = null
) : Parcelable
