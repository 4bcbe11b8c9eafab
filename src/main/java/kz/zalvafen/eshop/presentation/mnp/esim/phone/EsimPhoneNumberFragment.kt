/*
 * Takes the number whose SIM is to become an eSIM and hands it to EsimPhoneNumberViewModel on
 * continue. The mask watcher keeps the extracted digits in phoneNumber and clears any error as the
 * user types. The observer is tied to the fragment, not to its view. It shows a field error for an
 * invalid number, opens the authorization page with the view model's launcher once the SMS code is
 * sent, and otherwise shows a snackbar for a temporary block or an error.
 */
package kz.zalvafen.eshop.presentation.mnp.esim.phone

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.view.InputField
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.authorization.AuthorizationWithOtpFragment
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.extentions.toMinutes
import kz.zalvafen.eshop.presentation.extentions.toSeconds
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The number whose SIM card is to become an eSIM; continue sends it an SMS code. */
class EsimPhoneNumberFragment : Fragment(R.layout.fragment_esim_phone_number) {

    private val viewModel: EsimPhoneNumberViewModel by viewModel()
    /**
     * Empty until the first edit, so continuing at once fails the view model's length check.
     */
    private var phoneNumber = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.fragment_esim_phone_number_topAppBar).setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        val phoneField = view.findViewById<InputField>(R.id.fragment_esim_phone_number_textField)
        phoneField.setLabel(getString(R.string.eshop_phone_input_field_hint))
        // The allowed characters are the digits plus the punctuation the mask itself draws.
        phoneField.setAvailableDigits("1234567890+-() ")
        // The bracketed slots add up to ten digits, the length the view model requires.
        phoneField.setMaskWatcher("+7 ([000]) [000] [00] [00]") { extracted, _ ->
            phoneField.setErrorText(null)
            phoneNumber = extracted
        }
        view.findViewById<Button>(R.id.fragment_esim_phone_number_continue_button).setOnSafeClickListener {
            // The number is passed as extracted; the view model alone decides whether it is valid.
            viewModel.onContinueClicked(phoneNumber)
        }
    }

    /** Observed for the fragment's whole life, so a state already handled is not handed again when the page is back. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer outlives each view, so its handlers look views up through requireView
        // instead of keeping references from onViewCreated.
        viewModel.viewState.observe(this) { state ->
            when (state) {
                is ViewState.Data -> when (val data = state.data) {
                    // The field is found again here because the observer holds no reference to the
                    // current view's field.
                    EsimPhoneNumberViewState.PhoneNumberNotValid -> requireView()
                        .findViewById<InputField>(R.id.fragment_esim_phone_number_textField).setErrorText(getString(R.string.phone_error_text))
                    is EsimPhoneNumberViewState.OtpSent -> findNavController().navigate(
                        R.id.to_authorization_page, bundleOf(AuthorizationWithOtpFragment.LAUNCHER_ARG to data.launcher)
                    )
                    is EsimPhoneNumberViewState.ActionIsTemporarilyBlocked -> showColoredSnackBar(
                        getString(R.string.eshop_try_again_later, data.blockInterval.toMinutes(), data.blockInterval.toSeconds())
                    )
                }
                is ViewState.Error -> showColoredSnackBar(getString(R.string.eshop_something_went_wrong_warning))
                is ViewState.Loading -> Unit
            }
        }
    }
}
