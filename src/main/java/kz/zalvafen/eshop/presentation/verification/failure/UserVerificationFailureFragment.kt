/*
 * Shows the failed-verification page with its title and subtitle and offers two ways out. The top
 * bar pops this page off the back stack. The retry button uses the generated directions to
 * navigate to the start of the check, with the same order type. Retry goes through safeNavigate
 * and a click guard, while the back arrow uses a plain popBackStack.
 */
package kz.zalvafen.eshop.presentation.verification.failure

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentUserVerificationFailureBinding
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import kz.zalvafen.eshop.presentation.verification.orderTypeArg

/** The shop did not let the buyer's check pass: the check may start again from its instruction. */
class UserVerificationFailureFragment : EshopBaseFragment<FragmentUserVerificationFailureBinding>(
    FragmentUserVerificationFailureBinding::inflate,
    R.layout.fragment_user_verification_failure
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            fragmentUserVerificationFailureTitle.text = getString(R.string.fragment_user_verification_failure_title)
            fragmentUserVerificationFailureSubtitle.text = getString(R.string.fragment_user_verification_failure_subtitle)
            fragmentUserVerificationFailureTopAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
            fragmentUserVerificationFailureRetryButton.makePrimary()
            fragmentUserVerificationFailureRetryButton.setOnSafeClickListener {
                // The action built here targets the page whose id names the verification
                // instruction page. It carries the order type under the key orderType so the check
                // runs again for the same order.
                findNavController().safeNavigate(
                    UserVerificationFailureFragmentDirections.actionUserVerificationFailurePageToDocumentVerificationInfoPage(orderTypeArg)
                )
            }
        }
    }
}
