/*
 * Parcelable navigation argument holding an optional deeplink string for the route resolver
 * destination.
 */
package kz.lanvifen.pimmer.api.presentation.feature.route.resolver

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PimmerRouteResolverLauncher(
    val pimmerSdkDeeplink: String?
) : Parcelable
