/*
 * Builds NavDirections for the three ways out of the phone validation page: the requirements
 * dialog, the OTP page and the cart page. The private constructor leaves the companion functions
 * as the only way in. The two actions that carry arguments are private data classes that pack
 * their model into a Bundle each time arguments is read, while the cart action carries none.
 */
package kz.zalvafen.eshop.presentation.authorization.validation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModel
import kz.zalvafen.eshop.presentation.authorization.models.PhoneValidationRequirementUiModel

class PhoneValidationFragmentDirections private constructor() {
    /**
     * As a data class, two instances built from equal requirement models compare equal.
     */
    private data class ActionPhoneValidationToPhoneValidationRequirementsDialog(
        val phoneValidationRequirements: PhoneValidationRequirementUiModel
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_phone_validation_to_phone_validation_requirements_dialog

        /**
         * PhoneValidationRequirementUiModel is Parcelable, so the first branch runs and the model
         * is stored under phone_validation_requirements. The Serializable and exception branches
         * would only apply to a type that is not Parcelable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PhoneValidationRequirementUiModel::class.java)) {
                    result.putParcelable("phone_validation_requirements",
                            this.phoneValidationRequirements as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhoneValidationRequirementUiModel::class.java)) {
                    result.putSerializable("phone_validation_requirements",
                            this.phoneValidationRequirements as Serializable)
                } else {
                    throw UnsupportedOperationException(PhoneValidationRequirementUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionPhoneValidationPageToAuthorizationWitOtpPage(
        val otpDetails: OtpDetailsUiModel
    ) : NavDirections {
        /**
         * The OTP destination reads the model under the key otpDetails. Which branch runs depends
         * on the interface OtpDetailsUiModel implements, and if it implements neither, reading
         * arguments throws.
         */
        override val actionId: Int = R.id.action_phone_validation_page_to_authorization_wit_otp_page

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OtpDetailsUiModel::class.java)) {
                    result.putParcelable("otpDetails", this.otpDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpDetailsUiModel::class.java)) {
                    result.putSerializable("otpDetails", this.otpDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(OtpDetailsUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Callers get plain NavDirections, so the concrete action types stay hidden inside this class.
     */
    companion object {
        fun actionPhoneValidationToPhoneValidationRequirementsDialog(
            phoneValidationRequirements: PhoneValidationRequirementUiModel
        ): NavDirections =
                ActionPhoneValidationToPhoneValidationRequirementsDialog(phoneValidationRequirements)

        fun actionPhoneValidationPageToAuthorizationWitOtpPage(otpDetails: OtpDetailsUiModel):
                NavDirections = ActionPhoneValidationPageToAuthorizationWitOtpPage(otpDetails)

        /**
         * ActionOnlyNavDirections supplies just the action id, with an empty arguments Bundle.
         */
        fun actionPhoneValidationPageToCartPage(): NavDirections =
                ActionOnlyNavDirections(R.id.action_phone_validation_page_to_cart_page)
    }
}
