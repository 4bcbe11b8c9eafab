/*
 * Parcelable argument holding the destination id that the route resolver forwards to its next
 * screen.
 */
package kz.zalvafen.finance.presentation.auto_refill.route_resolver

import android.os.Parcelable
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefillRouteResolverLauncher(
    @IdRes val destinationId: Int
) : Parcelable
