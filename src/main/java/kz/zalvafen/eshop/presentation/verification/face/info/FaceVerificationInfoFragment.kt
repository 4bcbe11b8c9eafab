/*
 * Shows the page before the face scan and sends the buyer either back or on to the scan.
 * Navigation goes through a VerificationPageNavigator that Koin resolves with this fragment's
 * NavController as a parameter. The order type from orderTypeArg is passed to the scan page, so
 * the flow keeps the same order.
 */
package kz.zalvafen.eshop.presentation.verification.face.info

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentFaceVerificationInfoBinding
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.navigation.verification.VerificationPageNavigator
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import kz.zalvafen.eshop.presentation.verification.orderTypeArg
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** Before the liveness check: what the face check asks of the buyer, and the way on to it. */
class FaceVerificationInfoFragment : EshopBaseFragment<FragmentFaceVerificationInfoBinding>(
    FragmentFaceVerificationInfoBinding::inflate,
    R.layout.fragment_face_verification_info
) {

    /**
     * The injection is lazy and the parameter lambda runs on first use. In practice that is a
     * click, when findNavController already has a host.
     */
    private val navigator: VerificationPageNavigator by inject { parametersOf(findNavController()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            fragmentFaceVerificationInfoTopAppBar.title = getString(R.string.fragment_face_verification_info_title)
            fragmentFaceVerificationInfoTopAppBar.setNavigationOnClickListener {
                navigator.navigate(FaceVerificationInfoNavigateOption.NavigateBack)
            }
            fragmentFaceVerificationInfoOkButton.makePrimary()
            fragmentFaceVerificationInfoOkButton.setOnSafeClickListener {
                navigator.navigate(FaceVerificationInfoNavigateOption.NavigateToFaceScanPage(orderTypeArg))
            }
        }
    }
}
