/*
 * Builds the failure page's only navigation action as NavDirections: the action id plus a Bundle
 * that holds the order type.
 */
package kz.zalvafen.eshop.presentation.verification.failure

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.domain.models.order.OrderType

/** Where the failed-verification page leads: to scanning the identity document instead. */
class UserVerificationFailureFragmentDirections private constructor() {
    /**
     * This class is private, so callers can only obtain it through the companion factory, which
     * returns it typed as plain NavDirections.
     */
    private data class ActionUserVerificationFailurePageToDocumentVerificationInfoPage(
        val orderType: OrderType
    ) : NavDirections {
        override val actionId: Int = R.id.action_user_verification_failure_page_to_verification_instruction_page

        /**
         * A new Bundle is made on each read, with the order type stored as a Serializable under
         * the key orderType.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("orderType", orderType) }
    }

    companion object {
        fun actionUserVerificationFailurePageToDocumentVerificationInfoPage(orderType: OrderType): NavDirections =
            ActionUserVerificationFailurePageToDocumentVerificationInfoPage(orderType)
    }
}
