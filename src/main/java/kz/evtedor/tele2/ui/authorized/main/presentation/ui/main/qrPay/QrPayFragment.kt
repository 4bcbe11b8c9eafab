/*
 * Entry fragment of QR payment that routes onward at once. In onCreate it asks QrPayViewModel to
 * check for a stored QR pay token, then navigates along whatever action and arguments the view
 * model's redirect event carries.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentQrPayBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrPayFragment :
    BaseFragment<FragmentQrPayBinding>(FragmentQrPayBinding::inflate) {

    private val viewModel by viewModel<QrPayViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.checkAuthQrCodeUser()
        observeViewModel()
    }

    private fun observeViewModel() {
        // The fragment itself is the owner, not viewLifecycleOwner, because this runs from
        // onCreate before any view exists.
        viewModel.redirectEventFragment.observe(this, EventObserver {
            // The pair supplies the navigation id first and its arguments second.
            findNavController().navigate(it.first, it.second)
        })
    }
}
