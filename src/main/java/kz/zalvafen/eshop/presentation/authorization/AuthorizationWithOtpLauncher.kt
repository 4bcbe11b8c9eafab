/*
 * Packs the OTP details, phone number and target page into one Parcelable value, so they travel
 * together as a single argument.
 */
package kz.zalvafen.eshop.presentation.authorization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModel

@Parcelize
data class AuthorizationWithOtpLauncher(
    val otpDetailsUiModel: OtpDetailsUiModel,
    val phoneNumber: String,
    val destination: Destination
) : Parcelable {
    /**
     * NavigationToNextPage reuses this value to choose which page follows.
     */
    enum class Destination {
        WAITING_PAGE,
        CART_PAGE
    }
}
