package kz.zalvafen.eshop.presentation.mnp.esim.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.presentation.theme.EshopBaseBottomSheetDialog

/** The change of a SIM card to an eSIM: how it goes, and the button that starts it. */
class EsimMainFragment : Fragment(R.layout.fragment_esim_main) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.fragment_esim_main_topAppBar).setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        view.findViewById<Button>(R.id.fragment_esim_main_button).setOnSafeClickListener {
            findNavController().navigate(R.id.to_confirmation_dialog)
        }
    }
}

/** What to know before the change (the old SIM stops working, Wi-Fi is needed), and its confirmation. */
class EsimConfirmationDialog : EshopBaseBottomSheetDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_esim_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.dialog_esim_confirmation_button).setOnSafeClickListener {
            findNavController().navigate(R.id.to_enter_phone_number_page)
        }
    }
}
