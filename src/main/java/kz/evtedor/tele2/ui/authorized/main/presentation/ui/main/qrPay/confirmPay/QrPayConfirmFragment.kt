/*
 * Shows a QR payment for confirmation and lets the user pay from their balance. Status and error
 * observers are attached in onCreate, with the fragment as owner. Once the view exists, setupView
 * fills in the phone and balance and wires the clicks. Next, observeViewModel binds the merchant
 * name, price and redirects to the view lifecycle. Only after that are the fragment arguments
 * handed to the view model, so the bindings are in place before it starts working on them.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.confirmPay

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentQrPayConfirmBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrPayConfirmFragment :
    BaseFragment<FragmentQrPayConfirmBinding>(FragmentQrPayConfirmBinding::inflate) {

    private val viewModel by viewModel<QrPayConfirmViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        viewModel.onViewCreated(arguments)
    }

    private fun setupView() = with(getViewBinding()) {
        // These are read once here, so the phone and balance shown do not refresh if the view
        // model changes them later.
        phoneNumberTv.text = viewModel.phoneNumber
        balanceTv.text = getString(R.string.qr_pay_balance, viewModel.balance)

        // leftIcon is nullable; when the header has no left icon, no back handler is attached.
        headerView.leftIcon?.safeClickListener {
            findNavController().popBackStack()
        }
        confirmPayBv.safeClickListener {
            viewModel.payByBalance()
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so these observers are removed with the view and are not
        // registered twice when the view is recreated from the back stack.
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it.first, it.second)
        })
        viewModel.merchantName.observe(viewLifecycleOwner) {
            getViewBinding().merchantNameTv.text = it
        }
        viewModel.price.observe(viewLifecycleOwner) {
            // Amount and total show the same price, followed by two spaces and the U+20B8 sign.
            getViewBinding().amountTv.text = "$it  \u20B8"
            getViewBinding().totalTv.text = "$it  \u20B8"
        }
    }

}
