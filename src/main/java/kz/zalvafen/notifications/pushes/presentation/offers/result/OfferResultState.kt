/*
 * Holds the offer result screen's state. mobileOperator is empty until the view model fills it.
 */
package kz.zalvafen.notifications.pushes.presentation.offers.result

import com.google.errorprone.annotations.Immutable

@Immutable
data class OfferResultState(
    val mobileOperator: String = "",
)
