/*
 * Takes a new notification address, trims it and asks NotificationEmailViewModel.sendCode to send
 * a code. When codeSent emits, its Bundle becomes the verification screen's arguments. Only status
 * and error observers are registered, so this screen shows no success message of its own.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changeEmail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentChangeNotificationEmailBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A notification e-mail for a profile that has none: the address, then its code. */
class ChangeNotificationEmailFragment :
    BaseFragment<FragmentChangeNotificationEmailBinding>(FragmentChangeNotificationEmailBinding::inflate) {

    private val viewModel: NotificationEmailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, statusObserver)
        // Attached once with the fragment as owner, so view recreation does not add observers.
        viewModel.errorLiveData.observe(this, errorMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            headerView.leftIcon?.setOnClickListener { findNavController().navigateUp() }
            changeBv.setOnClickListener {
                // Trimmed so spaces around the address are not sent; the message is used if the
                // address is refused.
                viewModel.sendCode(newEmailEditText.text.toString().trim(), getString(R.string.settings_notification_email_invalid))
            }
        }
        // The emitted value is passed unchanged as the verification screen's argument Bundle.
        viewModel.codeSent.observe(viewLifecycleOwner) { findNavController().navigate(R.id.toNotificationEmailVerification, it) }
    }
}
