/*
 * Shows the passed-verification page and routes the buyer onward. The top bar navigates by a fixed
 * action id to the main page rather than popping the back stack. The primary button opens the
 * payment page and bundles the order type under ORDER_TYPE_ARG.
 */
package kz.zalvafen.eshop.presentation.verification.success

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentUserVerificationSuccessBinding
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import kz.zalvafen.eshop.presentation.verification.ORDER_TYPE_ARG
import kz.zalvafen.eshop.presentation.verification.orderTypeArg

/**
 * The buyer passed the check: the order goes on to its payment; the top bar leaves for the numbers'
 * main page.
 */
class UserVerificationSuccessFragment : EshopBaseFragment<FragmentUserVerificationSuccessBinding>(
    FragmentUserVerificationSuccessBinding::inflate,
    R.layout.fragment_user_verification_success
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            fragmentUserVerificationSuccessTitle.text = getString(R.string.fragment_user_verification_success_title)
            // The subtitle is the on-payment variant, which matches the button that leads on to
            // payment.
            fragmentUserVerificationSuccessSubtitle.text = getString(R.string.fragment_user_verification_success_on_payment_subtitle)
            fragmentUserVerificationSuccessTopAppBar.setNavigationOnClickListener {
                // Navigates by a fixed action id to the main page instead of popping back through
                // the check pages.
                findNavController().navigate(R.id.action_user_identification_success_page_to_mnp_main_page)
            }
            fragmentUserVerificationSuccessHomeButton.makePrimary()
            fragmentUserVerificationSuccessHomeButton.setOnSafeClickListener {
                // The order type is bundled under ORDER_TYPE_ARG, the same key the instruction
                // page uses, so the payment page continues the same order.
                findNavController().navigate(
                    R.id.action_user_identification_success_page_to_payment_page, bundleOf(ORDER_TYPE_ARG to orderTypeArg)
                )
            }
        }
    }
}
