/*
 * Shows what moving a number to the operator requires. The back arrow pops the back stack. The
 * primary-styled OK button opens the page where the number to move is entered.
 */
package kz.zalvafen.eshop.presentation.mnp.info

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentMnpInfoBinding
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment

/** What moving a number to the operator asks of it; "continue" leads to the number's entry. */
class MnpInfoFragment : EshopBaseFragment<FragmentMnpInfoBinding>(FragmentMnpInfoBinding::inflate, R.layout.fragment_mnp_info) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentMnpInfoTopAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.fragmentMnpInfoOkButton.makePrimary()
        binding.fragmentMnpInfoOkButton.setOnSafeClickListener {
            findNavController().navigate(R.id.action_mnp_info_to_phone_number_porting)
        }
    }
}
