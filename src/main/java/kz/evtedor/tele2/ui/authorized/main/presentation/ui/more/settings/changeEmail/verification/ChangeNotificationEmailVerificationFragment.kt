/*
 * Connects the shared code-entry screen to NotificationEmailViewModel. An entered code goes to
 * confirm, and a resend asks for a new code to the same address. The view model's done event leads
 * back to settings. Status, error and success observers are set in onCreate with the fragment as
 * owner, and the navigation observer is tied to the view.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changeEmail.verification

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changeEmail.NotificationEmailViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.verificationCode.BaseVerificationCodeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The code sent to the new notification e-mail; a right code sets the address and goes back to settings. */
class ChangeNotificationEmailVerificationFragment : BaseVerificationCodeFragment() {

    /**
     * Koin gives this fragment its own view model, so its otpId stays null until a code is resent
     * from here, and the first confirm falls back to the otpId the screen was opened with.
     */
    private val viewModel: NotificationEmailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.done.observe(viewLifecycleOwner) {
            findNavController().navigate(ChangeNotificationEmailVerificationFragmentDirections.actionNotificationEmailFragmentToSettingsFragment())
        }
    }

    /**
     * The view model prefers the id it stored itself over the one passed here. After a resend, the
     * newer code's id is the one confirmed.
     */
    override fun onPinEntered(code: String) = viewModel.confirm(code, otpId)

    /**
     * Without an email the resend does nothing. The address is checked again, and only the stored
     * otpId matters here because this fragment does not observe codeSent.
     */
    override fun onResendClicked() {
        email?.let { viewModel.sendCode(it, getString(R.string.settings_notification_email_invalid)) }
    }
}
