/*
 * Lets the user enter a phone number, check it, and then either see an alert or go on to
 * registration. Page texts and the button title come from the view model once the view is created.
 * The check button and the keyboard Done action both send the raw number to checkNumber. Each
 * non-null alert opens a dialog whose positive button navigates to the registration screen with
 * the typed number, but only when the alert carries a button.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentCheckPhoneNumberBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AlertDTO
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener

class CheckPhoneNumberFragment : BaseFragment<FragmentCheckPhoneNumberBinding>(FragmentCheckPhoneNumberBinding::inflate) {

    private val viewModel: CheckPhoneNumberViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status and error streams use the fragment as their owner, so they stay attached when
        // the view is recreated, unlike the view-bound observers below.
        viewModel.statusLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Observers are attached before the load starts, so the page data results find their
        // subscribers.
        observeViewModel()
        viewModel.onViewCreated()
    }

    private fun setupView() {
        viewBinding.apply {
            headerView.leftIcon?.setOnClickListener {
                findNavController().popBackStack()
            }
            checkButtonView.safeClickListener {
                viewModel.checkNumber(phoneNumber = phoneEditTextView.rawText)
            }
            phoneEditTextView.setOnEditorActionListener { _, actionId, _ ->
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    viewModel.checkNumber(phoneNumber = phoneEditTextView.rawText)
                }
                // Returning false leaves the action unconsumed, so the editor's default Done
                // handling still runs.
                false
            }
        }
    }

    private fun observeViewModel() {
        viewModel.descriptionText.observe(viewLifecycleOwner) {
            viewBinding.descriptionTv.text = it.toHtmlForm()
        }
        viewModel.msisdnText.observe(viewLifecycleOwner) {
            viewBinding.msisdnTv.text = it
        }
        viewModel.buttonData.observe(viewLifecycleOwner) {
            viewBinding.checkButtonView.text = it.title
        }
        viewModel.alert.observe(viewLifecycleOwner) {
            // A null alert shows nothing.
            it?.let { alert -> showAlert(data = alert) }
        }
    }

    private fun showAlert(data: AlertDTO) {
        val builder = AlertDialog.Builder(context, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
        builder.setTitle(data.title.toHtmlForm())
        builder.setMessage(data.description.toHtmlForm())
        var positiveButtonTitle = getString(R.string.ok)
        // With an alert button, a Cancel button is added and the positive button takes the
        // button's title; without one, the dialog has only an OK that just dismisses.
        data.button?.let { button ->
            builder.setNegativeButton(R.string.cancel, null)
            positiveButtonTitle = button.title
        }
        builder.setPositiveButton(positiveButtonTitle) { _, _ ->
            if (data.button != null) {
                // The number is read from the field at click time, so any edits made after the
                // check are what get passed on.
                val args = bundleOf(
                    "EXTRA_PHONE_NUMBER" to viewBinding.phoneEditTextView.rawText,
                    "ARG_EXTRA_LOGIN_TRANSITION" to "gotoRegisterPage"
                )
                findNavController().navigate(
                    R.id.action_checkPhoneNumberFragment_to_registerPhoneNumberFragment,
                    args
                )
            }
        }
        builder.create().show()
    }

}
