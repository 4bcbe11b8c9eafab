/*
 * Runs a phone-number entry screen by sending view events to RegisterNumberViewModel and drawing
 * what its LiveData streams emit. The keyboard's Done action and the continue button both pass the
 * raw number to controlNextMethod. The view model answers through the observed streams: navigation
 * events, the description, number and button text, the field's value and enabled state, alerts,
 * and a request to open MoreOptionsActivity. The view observers are attached before
 * viewModel.onViewCreated receives the arguments.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.checkNumber

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentRegisterNumberBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.moreOptions.MoreOptionsActivity
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AlertDTO
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver

class RegisterNumberFragment : BaseFragment<FragmentRegisterNumberBinding>(FragmentRegisterNumberBinding::inflate) {

    private val viewModel by viewModel<RegisterNumberViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These streams use the fragment itself as owner, so they are registered once per fragment
        // instance and outlive view recreation, unlike the streams in observeViewModel.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        observeViewModel()

        // Runs last, so every view observer is already in place when the view model reads the
        // possibly null navigation arguments.
        viewModel.onViewCreated(arguments)

    }

    private fun setListeners() = with(viewBinding) {
        headerView.leftIcon?.setOnClickListener {
            findNavController().popBackStack()
        }
        phoneNumberEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) viewModel.controlNextMethod(
                context = requireActivity(),
                phoneNumber = phoneNumberEditText.rawText
            )
            // Returning false leaves the action unconsumed, so the editor's default Done handling
            // still runs after the view model call.
            return@setOnEditorActionListener false
        }
        continueBv.setOnClickListener {
            viewModel.controlNextMethod(
                context = requireActivity(),
                phoneNumber = phoneNumberEditText.rawText
            )
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Each event carries a navigation action id and its argument bundle, which are unpacked
        // here and passed straight to navigate.
        redirectEventFragment.observe(viewLifecycleOwner, EventObserver { (navigationActionResId, arg) ->
                findNavController().navigate(navigationActionResId, arg)
            }
        )
        descriptionText.observe(viewLifecycleOwner) {
            viewBinding.descriptionTv.text = it.toHtmlForm()
        }
        msisdnText.observe(viewLifecycleOwner) {
            viewBinding.additionalInfoTv.text = it
        }
        buttonData.observe(viewLifecycleOwner) {
            viewBinding.continueBv.text = it?.title
        }
        // The pair holds the number to show and whether it may still be edited, so the text is set
        // even when the field ends up disabled.
        phoneNumberLiveData.observe(viewLifecycleOwner) { (value, isEnabled) ->
            viewBinding.phoneNumberEditText.setText(value)
            viewBinding.phoneNumberEditText.isEnabled = isEnabled
        }
        alert.observe(viewLifecycleOwner) {
            it?.let(::showAlert)
        }
        navigateToOffices.observe(viewLifecycleOwner) { data ->
            activity?.showActivity(
                activity = MoreOptionsActivity(),
                typeAnimation = UIActivityAnimation.RIGHT,
                arg = data
            )
        }
    }

    private fun showAlert(data: AlertDTO) {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(data.title.toHtmlForm())
        builder.setMessage(data.description.toHtmlForm())

        // Without an alert button, the dialog has a single OK that only dismisses it. With a
        // button, Cancel is added and the positive button takes the button's title.
        var buttonTitle: String? = getString(R.string.ok)

        if (data.button != null) {
            builder.setNegativeButton(R.string.cancel, null)
            buttonTitle = data.button?.title
        }

        // doAction fires only for alerts with a button, and it receives whatever number is in the
        // field when the button is tapped.
        builder.setPositiveButton(buttonTitle) { _, _ ->
            if (data.button != null) viewModel.doAction(viewBinding.phoneNumberEditText.rawText)
        }

        builder.create().show()
    }

}
