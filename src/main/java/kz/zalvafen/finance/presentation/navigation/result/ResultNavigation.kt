package kz.zalvafen.finance.presentation.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a result page's button leads; Custom pops back to destinationId.
 */
sealed class ResultNavigation : Parcelable {
    @Parcelize
    object ToMainPage : ResultNavigation()

    /** The auto-refill page, whose back button returns to destinationId. */
    @Parcelize
    data class ToRefillPage(val destinationId: Int) : ResultNavigation()

    @Parcelize
    object ToSimToCardPage : ResultNavigation()

    @Parcelize
    data class Custom(val destinationId: Int) : ResultNavigation()
}
