/*
 * Collects a contact phone number in a bottom sheet and hands it back to the opener through the
 * fragment result API. Every masked edit goes into the view model, which only stores it. Pressing
 * OK makes the view model check the stored value and post either a not-valid state or the accepted
 * number. The dialog observes that state and either shows an error text or sets the result and
 * dismisses itself.
 */
package kz.zalvafen.eshop.presentation.cart.dialogs.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.appcompat.widget.AppCompatButton
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.view.InputField
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.theme.EshopBaseBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The two outcomes of pressing OK; the view model posts one per click, wrapped in ViewState.Data.
 */
sealed class EnterPhoneNumberViewState {
    object PhoneNumberNotValid : EnterPhoneNumberViewState()
    data class PhoneNumberEntered(val phoneNumber: String) : EnterPhoneNumberViewState()
}

/** The buyer's contact number for the order: ten digits. */
class EnterPhoneNumberViewModel : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<EnterPhoneNumberViewState>>()
    val viewState: LiveData<ViewState<EnterPhoneNumberViewState>> = _viewState

    /**
     * Starts empty, so OK before any edit yields PhoneNumberNotValid.
     */
    private var phoneNumber = ""

    fun onPhoneNumberChanged(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    /**
     * Checks the last value reported by the mask watcher, not the field itself. "0123456789"
     * passes, while "012345678" (nine characters) or any value holding a space or "+" gives
     * PhoneNumberNotValid.
     */
    fun onOkClicked() {
        _viewState.value = ViewState.Data(
            if (phoneNumber.length == PHONE_NUMBER_LENGTH && phoneNumber.all(Char::isDigit)) {
                EnterPhoneNumberViewState.PhoneNumberEntered(phoneNumber)
            } else {
                EnterPhoneNumberViewState.PhoneNumberNotValid
            }
        )
    }

    private companion object {
        const val PHONE_NUMBER_LENGTH = 10
    }
}

/** Asks the cart's buyer for a contact number; the number goes back as the fragment result [REQUEST_KEY]. */
class EnterPhoneNumberDialog : EshopBaseBottomSheetDialog() {

    private val viewModel: EnterPhoneNumberViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(kz.evtedor.tele2.R.layout.dialog_eshop_enter_phone_number, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<InputField>(kz.evtedor.tele2.R.id.dialog_eshop_enter_phone_number_input_field)
        val ok = view.findViewById<AppCompatButton>(kz.evtedor.tele2.R.id.dialog_eshop_enter_phone_number_ok_button)
        input.setLabel(getString(R.string.eshop_phone_input_field_hint))
        input.setAvailableDigits("1234567890+-() ")
        // Each edit clears a shown error before the new value reaches the view model, so an error
        // stays only until the user types again.
        input.setMaskWatcher("+7 ([000]) [000] [00] [00]") { phone, _ ->
            input.setErrorText(null)
            viewModel.onPhoneNumberChanged(phone)
        }
        ok.makePrimary()
        ok.setOnSafeClickListener { viewModel.onOkClicked() }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (val data = (state as? ViewState.Data)?.data) {
                EnterPhoneNumberViewState.PhoneNumberNotValid -> input.setErrorText(getString(R.string.phone_error_text))
                is EnterPhoneNumberViewState.PhoneNumberEntered -> {
                    // The result is set under REQUEST_KEY, with the number under PHONE_NUMBER,
                    // before the dialog is dismissed.
                    setFragmentResult(REQUEST_KEY, bundleOf(PHONE_NUMBER to data.phoneNumber))
                    dismiss()
                }
                null -> Unit
            }
        }
    }

    companion object {
        const val REQUEST_KEY = "enterPhoneNumber"
        const val PHONE_NUMBER = "phoneNumber"
        const val TAG = "EnterPhoneNumberDialog"
    }
}
