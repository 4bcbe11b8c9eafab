/*
 * Works like the add screen for a new address, plus removal. The field starts with the current
 * address from the arguments. Change sends a code and opens verification; remove calls remove(),
 * and done takes the user up. Unlike the add screen, it also observes success messages.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changeEmail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentChangeOrRemoveNotificationEmailBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The profile's notification e-mail ("EXTRA_EMAIL"): changed to another address (with its code) or removed. */
class ChangeOrRemoveNotificationEmailFragment :
    BaseFragment<FragmentChangeOrRemoveNotificationEmailBinding>(FragmentChangeOrRemoveNotificationEmailBinding::inflate) {

    private val viewModel: NotificationEmailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        // Lets the removal's success message show before or while the screen closes.
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            headerView.leftIcon?.setOnClickListener { findNavController().navigateUp() }
            // Missing arguments or a missing key leave the field blank.
            newEmailEditText.setText(arguments?.getString("EXTRA_EMAIL").orEmpty())
            changeBv.setOnClickListener {
                // Same validation and message as adding an address.
                viewModel.sendCode(newEmailEditText.text.toString().trim(), getString(R.string.settings_notification_email_invalid))
            }
            // Removal does not read the field.
            removeBv.setOnClickListener { viewModel.remove() }
        }
        // Changing ends on the verification screen, not by navigating up.
        viewModel.codeSent.observe(viewLifecycleOwner) { findNavController().navigate(R.id.toNotificationEmailVerification, it) }
        // Only removal leads here; the screen navigates up one step.
        viewModel.done.observe(viewLifecycleOwner) { findNavController().navigateUp() }
    }
}
