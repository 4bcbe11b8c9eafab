/*
 * Drives the screen where a user enters a phone number and IIN, turning view-model states into
 * field errors, snackbars and navigation, including the way on to the cart. Input masks pass the
 * extracted digits to the view model on every change, and the continue button sets isStateOtp and
 * asks the view model to validate. Each observed ViewState goes through
 * handlePhoneValidationViewState to one handler per case, and every page change goes through the
 * injected navigator. isStateOtp is kept in the saved-state Bundle, so only a valid result that
 * follows a tap on continue opens the OTP page.
 */
package kz.zalvafen.eshop.presentation.authorization.validation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentPhoneValidationBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModel
import kz.zalvafen.eshop.presentation.authorization.models.PhoneValidationRequirementUiModel
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.removeHtmlTags
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.extentions.toMinutes
import kz.zalvafen.eshop.presentation.extentions.toSeconds
import kz.zalvafen.eshop.presentation.navigation.PhoneValidationPageNavigator
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import kz.zalvafen.eshop.domain.models.content.PhoneValidationTemplate

private const val IS_STATE_OTP_KEY = "PhoneValidationFragmentKey"
private const val ROUTER_CATEGORY_ID = 2

class PhoneValidationFragment : EshopBaseFragment<FragmentPhoneValidationBinding>(
    inflatedMethod = FragmentPhoneValidationBinding::inflate,
    contentLayoutId = R.layout.fragment_phone_validation
) {

    // Set when the user taps "continue"; only then a valid phone number leads to the OTP page
    private var isStateOtp = false
    private val viewModel by viewModel<PhoneValidationViewModel>()
    private val navArgs by navArgs<PhoneValidationFragmentArgs>()

    /**
     * Koin builds the navigator on first use with the current NavController and activity, so it
     * must not be touched before the fragment is attached to its navigation host.
     */
    private val phoneValidationNavigator: PhoneValidationPageNavigator by inject {
        parametersOf(
            findNavController(),
            requireActivity()
        )
    }

    /**
     * Created with the fragment and reused across view recreations; row link taps come back
     * through onNumberLinkClicked.
     */
    private val conditionsAdapter = ConditionRVA(::onNumberLinkClicked)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pending-OTP flag across recreation; onViewCreated reads it back under the same
        // key.
        outState.putBoolean("PhoneValidationFragmentKey",isStateOtp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(navArgs.categoryId)
        initPhoneInputField()
        initUserIinInputField()
        setListeners()
        startObserving()
        // The loader starts hidden and is shown only when a Loading state arrives.
        onHideLoading()
        // Tells the view model which category opened the page, so it can load the template or
        // report that validation is not required.
        viewModel.onPhoneValidationPageLaunched(navArgs.categoryId)
        // A missing Bundle (first launch) means no continue tap is pending yet.
        isStateOtp = savedInstanceState?.getBoolean("PhoneValidationFragmentKey") ?: false
        // Tied to this fragment's lifecycle, so system back leads to product details, the same as
        // the toolbar arrow, only while this screen is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            phoneValidationNavigator.navigate(PhoneValidationPageOptions.NavigationBackToProductDetailsPage)
        }
    }

    private fun initView(categoryId: Int) {
        // A categoryId of 2 (the same value as ROUTER_CATEGORY_ID) swaps in the router body text;
        // any other value keeps the layout default.
        if (categoryId == 2) {
            binding.fragmentPhoneValidationBodyText.setText(getString(R.string.eshop_phone_validation_router_title))
        }
        binding.fragmentPhoneValidationConditions.adapter = conditionsAdapter
    }

    private fun initPhoneInputField() = with(binding) {
        fragmentPhoneValidationPhoneTextField.apply {
            val phoneInputFieldHint = getString(R.string.eshop_phone_input_field_hint)
            setLabel(phoneInputFieldHint)
            setAvailableDigits("1234567890+-() ")
            // The ten bracketed digit slots follow the fixed +7, so typed digits fill
            // three-three-two-two groups, and only the extracted digits reach the view model. Any
            // edit clears an error left by onInputFieldsNotFilled.
            setMaskWatcher("+7 ([000]) [000] [00] [00]") { extractedPhoneNumber, _ ->
                setErrorText(null)
                viewModel.onPhoneNumberFilled(extractedPhoneNumber)
            }
        }
    }
    
    private fun initUserIinInputField() = with(binding) {
        fragmentPhoneValidationUserIinTextField.apply {
            val iinInputFieldHint = getString(R.string.phone_validation_fragment_user_iin_hint)
            setLabel(iinInputFieldHint)
            setAvailableDigits("1234567890")
            // Twelve digits in four groups of three; as with the phone field, each edit clears the
            // old error and sends the bare digits on.
            setMaskWatcher("[000] [000] [000] [000]") { extractedUserIin, _ ->
                setErrorText(null)
                viewModel.onUserIinFilled(extractedUserIin)
            }
        }
    }

    private fun setListeners() {
        binding.fragmentPhoneValidationTopAppBar.setNavigationOnClickListener {
            phoneValidationNavigator.navigate(PhoneValidationPageOptions.NavigationBackToProductDetailsPage)
        }
        binding.fragmentPhoneValidationContinueButton.makePrimary()
        binding.fragmentPhoneValidationContinueButton.setOnSafeClickListener {
            // Set before validation starts so the resulting PhoneNumberValid state is treated as a
            // request to go to the OTP page.
            isStateOtp = true
            viewModel.onContinueClicked()
        }
        binding.fragmentPhoneValidationConfidentialityAgreement.setOnSafeClickListener {
            openConfidentialityAgreement()
        }
    }

    private fun startObserving() {
        // Observed with the view lifecycle, so updates stop when the view is destroyed and the
        // latest state is delivered again to a new view.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Data -> handlePhoneValidationViewState(viewState.data)
                is ViewState.Error -> onValidationFailed(viewState.error)
                is ViewState.Loading -> onLoading()
            }
        }
    }

    private fun handlePhoneValidationViewState(viewState: PhoneValidationViewState) {
        when (viewState) {
            is PhoneValidationViewState.PhoneNumberNotValid -> onPhoneNumberNotValid(viewState.validatedData)
            is PhoneValidationViewState.PhoneNumberValid -> onPhoneNumberValid(viewState.otpDetailsUiModel)
            is PhoneValidationViewState.InputFieldsNotFilled -> onInputFieldsNotFilled(viewState)
            is PhoneValidationViewState.PhoneValidationTemplateFetched -> onPhoneValidationTemplateFetched(
                viewState.phoneValidationTemplate
            )
            // Matched by equality rather than `is`, since this case is a single object.
            PhoneValidationViewState.PhoneValidationNotRequired -> onPhoneValidationNotRequired()
            is PhoneValidationViewState.ActionIsTemporarilyBlocked -> onActionIsTemporarilyBlocked(viewState.blockInterval)
        }
    }

    private fun onValidationFailed(error: Throwable) {
        // The loader is hidden first so the error snackbar is not left behind a spinner.
        onHideLoading()
        showColoredSnackBar(error.message.toString())
    }

    /**
     * The interval is split by toMinutes and toSeconds into the two placeholders of the retry
     * message.
     */
    private fun onActionIsTemporarilyBlocked(blockInterval: Int) {
        onHideLoading()
        val warningMessage = getString(
            R.string.eshop_try_again_later,
            blockInterval.toMinutes(),
            blockInterval.toSeconds()
        )
        showColoredSnackBar(warningMessage)
    }

    private fun onPhoneValidationTemplateFetched(phoneValidationTemplate: PhoneValidationTemplate) {
        // The template's rules decide which of the two input fields the user sees at all.
        binding.fragmentPhoneValidationPhoneTextField.visibility =
            if (phoneValidationTemplate.rules.showPhoneNumber) View.VISIBLE else View.GONE
        binding.fragmentPhoneValidationUserIinTextField.visibility =
            if (phoneValidationTemplate.rules.showIin) View.VISIBLE else View.GONE
        binding.fragmentPhoneValidationRequirementsTitle.text =
            phoneValidationTemplate.conditions.title.removeHtmlTags()
        // The adapter diffs the new list against the current one, so resubmitting the same
        // conditions does not rebind the rows.
        conditionsAdapter.submitList(phoneValidationTemplate.conditions.values)
    }

    private fun onPhoneValidationNotRequired() {
        phoneValidationNavigator.navigate(PhoneValidationPageOptions.NavigationToCartPage)
    }

    private fun onPhoneNumberNotValid(validatedData: PhoneValidationRequirementUiModel) {
        onHideLoading()
        // The requirement flags travel to the dialog so it can show which conditions the number
        // failed.
        phoneValidationNavigator.navigate(PhoneValidationPageOptions.NavigationToValidationRequirementsDialog(validatedData))
    }

    private fun onPhoneNumberValid(otpDetailsUiModel: OtpDetailsUiModel) {
        onHideLoading()
        // A valid state that is delivered again without a preceding continue tap, for example to a
        // recreated view, only hides the loader and does not navigate again.
        if(!isStateOtp) return
        // Cleared before navigating so a single tap leads to at most one OTP navigation.
        isStateOtp = false

        phoneValidationNavigator.navigate(
            PhoneValidationPageOptions.NavigationToOtpPage(
                otpDetailsUiModel
            )
        )
    }

    private fun onInputFieldsNotFilled(viewState: PhoneValidationViewState.InputFieldsNotFilled) {
        // Both checks run on their own, so when both fields are empty both errors show at once.
        if (!viewState.isUserIinFilled) {
            binding.fragmentPhoneValidationUserIinTextField.setErrorText(
                getString(R.string.phone_validation_fragment_user_iin_error_text)
            )
        }
        if (!viewState.isPhoneNumberFilled) {
            binding.fragmentPhoneValidationPhoneTextField.setErrorText(
                getString(R.string.phone_error_text)
            )
        }
    }

    private fun onNumberLinkClicked(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number prefilled; it does not place the call.
        startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:${phoneNumber}")
            )
        )
    }

    private fun onLoading() {
        binding.fragmentPhoneValidationLoading.root.visibility = View.VISIBLE
    }

    private fun onHideLoading() {
        binding.fragmentPhoneValidationLoading.root.visibility = View.GONE
    }

    private fun openConfidentialityAgreement() {
        // Any exception thrown while opening the agreement becomes a generic warning snackbar
        // instead of a crash.
        try {
            phoneValidationNavigator.navigate(PhoneValidationPageOptions.NavigationToConfidentialityAgreement)
        } catch (e: Exception) {
            val warningMessage = getString(R.string.eshop_something_went_wrong_warning)
            showColoredSnackBar(warningMessage)
        }
    }
}
