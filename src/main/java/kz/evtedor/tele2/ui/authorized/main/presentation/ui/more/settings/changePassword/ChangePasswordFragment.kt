/*
 * Each edit of the new password re-marks the three rule icons through checkPasswordValidation. The
 * save button runs checkPassword over all three fields before passing the current and new password
 * to ChangePasswordViewModel. Its navigateBack event then closes the screen.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changePassword

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentChangePasswordBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.utils.checkPassword
import kz.evtedor.tele2.utils.checkPasswordValidation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The current password and the new one twice; the rule marks follow the new password as it is
 * typed, and save sends the change once the entries pass checkPassword.
 */
class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {

    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            headerView.leftIcon?.setOnClickListener { findNavController().navigateUp() }
            // The first callback gives all three marks the same background at once. The other
            // three set one mark each, as checkPasswordValidation decides for the typed text.
            newPasswordEditText.doAfterTextChanged { text ->
                checkPasswordValidation(
                    text.toString(),
                    { empty -> listOf(ruleOneIv, ruleTwoIv, ruleThreeIv).forEach { it.setBackgroundResource(empty) } },
                    ruleOneIv::setBackgroundResource,
                    ruleTwoIv::setBackgroundResource,
                    ruleThreeIv::setBackgroundResource
                )
            }
            saveBv.setOnClickListener {
                // Both texts are read once and captured, so the request sends exactly the values
                // that checkPassword was given.
                val current = actualPasswordEditText.text.toString()
                val password = newPasswordEditText.text.toString()
                // On a failed check the callback gets a string resource and passes its text to
                // error. Only a passing check reaches changePassword.
                checkPassword(
                    current,
                    password,
                    repeatPasswordEditText.text.toString(),
                    { error -> error(getString(error)) },
                    { viewModel.changePassword(current, password) }
                )
            }
        }
        // The observer is tied to viewLifecycleOwner, so it goes away with the view and is added
        // again when a new view is created.
        viewModel.navigateBack.observe(viewLifecycleOwner) { findNavController().navigateUp() }
    }
}
