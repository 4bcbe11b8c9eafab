/*
 * Collects the number to port in a masked field and hands it to the view model for checking; the
 * view model answers with an invalid, already-a-subscriber or valid state. Errors show on the
 * field itself and clear on the next edit. Navigation to the cart happens only for a valid answer
 * that follows a tap on continue. The agreement link opens a PDF through a system chooser.
 */
package kz.zalvafen.eshop.presentation.mnp.porting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentPhoneNumberPortingBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.authorization.validation.PhoneValidationConstants
import kz.zalvafen.eshop.presentation.cart.ConfidentialityAgreementTextFormatter
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The number to move to the operator: ten digits, not the operator's already; it is kept for the MNP cart. */
class PhoneNumberPortingFragment : EshopBaseFragment<FragmentPhoneNumberPortingBinding>(
    FragmentPhoneNumberPortingBinding::inflate, R.layout.fragment_phone_number_porting
) {

    private val viewModel: PhoneNumberPortingViewModel by viewModel()
    private val agreementTextFormatter: ConfidentialityAgreementTextFormatter by inject()

    /** Only a tap on "continue" in this view leads on, so a check answered before does not open the cart again. */
    private var isContinueClicked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Back goes through navigate like the other actions, which pops this page.
            fragmentPhoneNumberPortingTopAppBar.setNavigationOnClickListener { navigate(PhoneNumberPortingPageNavigateOption.NavigateBack) }
            fragmentPhoneNumberPortingPhoneNumberInputField.setLabel(getString(R.string.eshop_phone_input_field_hint))
            // Restricts the characters the field accepts to the shared phone set.
            fragmentPhoneNumberPortingPhoneNumberInputField.setAvailableDigits(PhoneValidationConstants.PHONE_INPUT_ALLOWED_DIGITS)
            // Each edit clears the error first, so an error never stays over a changed number.
            fragmentPhoneNumberPortingPhoneNumberInputField.setMaskWatcher("+7 ([000]) [000] [00] [00]") { phone, _ ->
                fragmentPhoneNumberPortingPhoneNumberInputField.setErrorText(null)
                viewModel.onPhoneNumberChanged(phone)
            }
            fragmentPhoneNumberPortingConfidentialityAgreement.text = agreementTextFormatter.getText()
            fragmentPhoneNumberPortingConfidentialityAgreement.setOnSafeClickListener {
                navigate(PhoneNumberPortingPageNavigateOption.NavigationToConfidentialityAgreement)
            }
            fragmentPhoneNumberPortingContinueButton.makePrimary()
            fragmentPhoneNumberPortingContinueButton.setOnSafeClickListener {
                // Set before the request, so the answer it triggers can be told apart from a state
                // delivered earlier.
                isContinueClicked = true
                viewModel.onSavePortingPhoneNumber()
            }
        }
        // Loading shows the overlay; any other state hides it.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.fragmentPhoneNumberPortingLoading.root.isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Data -> when (val data = state.data) {
                    PhoneNumberPortingViewState.PhoneNumberNotValid ->
                        binding.fragmentPhoneNumberPortingPhoneNumberInputField.setErrorText(getString(R.string.phone_error_text))
                    PhoneNumberPortingViewState.UserIsAbonent ->
                        binding.fragmentPhoneNumberPortingPhoneNumberInputField.setErrorText(getString(R.string.eshop_check_operator_error_text))
                    is PhoneNumberPortingViewState.PhoneNumberValid -> if (isContinueClicked) {
                        // Reset before navigating, so one tap leads on at most once, even if the
                        // same valid state is delivered again later.
                        isContinueClicked = false
                        navigate(PhoneNumberPortingPageNavigateOption.NavigateToMnpCartPage(data.phoneNumber))
                    }
                }
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
    }

    /** The cart reads the number kept by the view model. */
    private fun navigate(option: PhoneNumberPortingPageNavigateOption) {
        when (option) {
            PhoneNumberPortingPageNavigateOption.NavigateBack -> findNavController().popBackStack()
            is PhoneNumberPortingPageNavigateOption.NavigateToMnpCartPage -> findNavController().navigate(R.id.action_phone_number_porting_to_mnp_cart)
            // Any exception from building or starting the intent shows the warning snackbar
            // instead.
            PhoneNumberPortingPageNavigateOption.NavigationToConfidentialityAgreement -> runCatching {
                // URL and MIME type are set in one call, since setData alone would clear a type
                // set earlier.
                val pdf = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(PhoneValidationConstants.CONFIDENTIALITY_AGREEMENT_URL), PhoneValidationConstants.PDF_DATA_TYPE)
                // A null chooser title leaves the system default.
                startActivity(Intent.createChooser(pdf, null))
            }.onFailure { showColoredSnackBar(getString(R.string.eshop_activity_not_found_warning)) }
        }
    }
}
