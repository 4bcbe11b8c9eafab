package kz.zalvafen.eshop.presentation.verification.instruction

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.presentation.verification.ORDER_TYPE_ARG
import kz.zalvafen.eshop.presentation.verification.orderTypeArg
import com.google.android.material.appbar.MaterialToolbar

/**
 * The start of the buyer's check for an order (argument orderType): what it takes, and the way on to
 * the scan of an identity document.
 */
class VerificationInstructionFragment : Fragment(R.layout.fragment_verification_instruction) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.fragment_verification_instruction_topAppBar)
            .setNavigationOnClickListener { findNavController().popBackStack() }
        view.findViewById<Button>(R.id.fragment_verification_instruction_scan_button).setOnSafeClickListener {
            findNavController().navigate(R.id.to_document_verification_info_page, bundleOf(ORDER_TYPE_ARG to orderTypeArg))
        }
    }
}
