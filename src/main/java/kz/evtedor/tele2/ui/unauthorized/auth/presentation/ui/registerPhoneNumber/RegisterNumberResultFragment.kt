/*
 * Shows the outcome of a phone number registration and passes its actions to
 * RegisterNumberResultViewModel. Status, error and success observers are tied to the fragment
 * lifecycle in onCreate. Alert and navigation observers are tied to each new view. After that, the
 * arguments go to the view model. The set-password button starts a reset request, and its result
 * arrives as a navigation event.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import android.os.Bundle
import android.view.View
import androidx.core.text.toSpanned
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentRegisterNumberResultBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.utils.extensions.createInfoDialog
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.extensions.showActivityAndClearBackStack
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterNumberResultFragment : BaseFragment<FragmentRegisterNumberResultBinding>(FragmentRegisterNumberResultBinding::inflate) {
    private val viewModel: RegisterNumberResultViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment rather than its view, so these stay registered once across view
        // recreation.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setListeners()
        // Runs after the observers are attached so that an alert raised from the arguments has a
        // listener.
        viewModel.onViewCreated(arguments)
    }

    fun observeViewModel() {
        viewModel.showAlert.observe(viewLifecycleOwner) { message ->
            context?.run {
                createInfoDialog(message.orEmpty().toSpanned()) {}.show()
            }
        }

        // Each event carries a destination id and a bundle, as built in resetPassword.
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it.first, it.second)
        })
    }

    fun setListeners() {
        viewBinding.headerView.safeClickListener { activity?.showActivityAndClearBackStack(CoreVariables.LOGIN_ACTIVITY) }
        viewBinding.setPasswordBv.setOnClickListener {
            viewModel.resetPassword()
        }
    }
}
