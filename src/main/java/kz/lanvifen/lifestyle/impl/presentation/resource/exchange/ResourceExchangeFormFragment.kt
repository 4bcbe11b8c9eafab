/*
 * Renders a form for exchanging bonus balance into 1 or 2 GB sent to another phone number. The
 * sender number comes from the activity intent, and the recipient number is typed into a masked
 * field. User actions are emitted as events on a view model shared with the activity: choosing an
 * amount, entering a complete recipient number, or starting the exchange. The fragment collects
 * the view model's states and errors and turns them into field texts, button enablement, the
 * progress bar, dialogs and navigation to the result page.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange

import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kz.lanvifen.lifestyle.R
import kz.lanvifen.lifestyle.databinding.FragmentResourceExchangeFormBinding
import kz.lanvifen.lifestyle.impl.domain.exception.AccountNotFoundException
import kz.lanvifen.lifestyle.impl.domain.exception.RecipientErrorException
import kz.lanvifen.lifestyle.impl.domain.exception.SenderLimitsException
import kz.lanvifen.lifestyle.impl.domain.model.RecipientErrorData
import kz.lanvifen.lifestyle.impl.presentation.model.CurrentPhoneNumberDVO
import kz.lanvifen.lifestyle.impl.presentation.navigation.LifeStyleNavigator
import kz.lanvifen.lifestyle.impl.presentation.utils.changeViewAttributes
import kz.lanvifen.lifestyle.impl.presentation.utils.formatToCurrency
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.fragment.BaseBindingFragment
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.InputField
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class ResourceExchangeFormFragment :
    BaseBindingFragment<FragmentResourceExchangeFormBinding>(
        viewBinder = FragmentResourceExchangeFormBinding::inflate,
        layout = R.layout.fragment_resource_exchange_form,
    ) {

    /**
     * The owner is the hosting activity, so the state lives as long as the activity does and is
     * shared with any fragment resolving the view model against the same owner.
     */
    internal val viewModel: ResourceExchangeViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    /**
     * Read once from the activity intent on first access. It is null when the extra is absent, and
     * every caller falls back to an empty number.
     */
    private val extraPhoneNumber by lazy {
        requireActivity().intent.getParcelableExtra<CurrentPhoneNumberDVO>(KEY_EXTRA_PHONE_NUMBER)
    }

    /**
     * The lazy has no synchronization; it is only read from UI callbacks on the main thread.
     */
    private val errorCodeToTextFormatter: ErrorCodeToTextFormatter by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Built with this fragment's NavController on first use, so it must not be touched before the
     * fragment sits in a navigation host.
     */
    private val lifeStyleNavigator: LifeStyleNavigator by inject(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(findNavController())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, not onViewCreated, so the view model gets the launch number once per
        // fragment instance rather than on every view recreation.
        viewModel.onLaunchData(extraPhoneNumber?.number ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupViewModelSubscriptions()
    }

    private fun initView() = with(binding) {

        exchangeFormToolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        // Picking 2 GB updates the bonus text, highlights this option and resets the other to its
        // default look, then notifies the view model. The 1 GB listener mirrors this.
        exchangeFormTwoGb.setOnClickListener {
            exchangeFormBonus.text = getString(R.string.resource_exchange_gb, TWO_GB)
            exchangeFormTwoGb.changeViewAttributes(
                isActive = true,
                requireContext()
            )
            exchangeFormOneGb.changeViewAttributes(context = requireContext())
            // emit suspends, so it runs in a coroutine tied to the fragment's lifecycle.
            lifecycleScope.launch {
                viewModel.viewEvent.emit(ResourceExchangeViewEvent.OnGbClicked(TWO_GB))
            }
        }

        exchangeFormOneGb.setOnClickListener {
            exchangeFormBonus.text = getString(R.string.resource_exchange_gb, ONE_GB)
            exchangeFormOneGb.changeViewAttributes(
                isActive = true,
                requireContext()
            )
            exchangeFormTwoGb.changeViewAttributes(context = requireContext())
            lifecycleScope.launch {
                viewModel.viewEvent.emit(ResourceExchangeViewEvent.OnGbClicked(ONE_GB))
            }
        }

        exchangeFormFromInputField.setInputFieldAttributes(isFromWhere = true)
        exchangeFormToInputField.setInputFieldAttributes()
        // Wraps the mask watcher callback in a flow of the unmasked text. awaitClose keeps the
        // flow open until its collector is cancelled and has nothing to unregister. Only values
        // exactly PHONE_NUMBER_LENGTH (10) characters long pass the filter. distinctUntilChanged
        // stops the same number from being checked twice in a row.
        val phoneNumberFlow = callbackFlow {
            exchangeFormToInputField.setMaskWatcher(mask = "+7 ([000]) [000] [00] [00]") { short, _ ->
                trySend(short)
            }
            awaitClose { }
        }
            .filter { it.length == PHONE_NUMBER_LENGTH }
            .distinctUntilChanged()
            .onEach { phoneNumber ->
                lifecycleScope.launch {
                    viewModel.viewEvent.emit(ResourceExchangeViewEvent.CheckRecipientNumber(number = phoneNumber))
                }
                // The spinner stays visible until a check success or a recipient error hides it.
                isProgressBarVisible(isLoading = true)
            }

        // Collected against the view lifecycle owner rather than the fragment, because the flow
        // holds view callbacks.
        phoneNumberFlow.launchWithLifecycle(viewLifecycleOwner)

        // The response arrives later as a state, such as OpenBottomSheetDialog or an error.
        exchangeFormBtn.setOnSafeClickListener {
            lifecycleScope.launch {
                viewModel.viewEvent.emit(ResourceExchangeViewEvent.StartExchangeClicked)
            }
        }
    }

    private fun setupViewModelSubscriptions() {

        // Null states are skipped. Every state rewrites the sender field with "7" prefixed to the
        // extra, so an extra of 7011234567 becomes 77011234567 before the mask applies.
        viewModel.viewState.filterNotNull().onEach { exchangeViewState ->

            binding.exchangeFormFromInputField.setText("7" + (extraPhoneNumber?.number
                ?: ""), false)

            when (exchangeViewState) {
                is ViewState.Data -> onDataFetchedSuccessfully(exchangeViewState.data)
                is ViewState.Loading -> isProgressBarVisible(isLoading = true)
                is ViewState.Error -> onError(exchangeViewState.error)
            }
        }.launchWithLifecycle(viewLifecycleOwner)
    }

    private fun onDataFetchedSuccessfully(state: ResourceExchangeViewState) = with(binding) {
        when (state) {
            is ResourceExchangeViewState.OnDataFetchedSuccess -> {
                // The source rate is currency-formatted, while the target rate is inserted as is.
                exchangeFormCalculate.text =
                    getString(
                        R.string.resource_exchange_calculate,
                        state.data.from.rate.formatToCurrency(),
                        state.data.from.currency,
                        state.data.to.rate,
                        state.data.to.currency
                    )
            }
            is ResourceExchangeViewState.OnCheckRecipientNumberSuccess -> {
                // Enablement follows the check result, and any earlier recipient error text is
                // cleared.
                binding.exchangeFormBtn.isEnabled = state.isButtonClickable
                binding.exchangeFormToInputField.setHelperText(String.empty)
                isProgressBarVisible(isLoading = false)
            }
            ResourceExchangeViewState.OpenBottomSheetDialog -> {
                isProgressBarVisible(isLoading = false)
                showExchangeDialog()
            }
            ResourceExchangeViewState.OpenExchangeResultPage -> {
                // Navigation here bypasses the dialog; it is driven only by the view model.
                lifeStyleNavigator.openResult()
            }
            is ResourceExchangeViewState.NotEnoughBonus -> {
                // A too-small balance is shown as an error on the sender field, not the recipient
                // field.
                setInputFieldErrorText(state.balance)
            }
            is ResourceExchangeViewState.EnoughBonus -> {
                setInputFieldHelperText(state.balance)
            }
        }
    }

    private fun setInputFieldHelperText(balance: Int) {
        binding.exchangeFormFromInputField.setHelperText(
            getString(
                R.string.resource_exchange_balance,
                balance.formatToCurrency()
            )
        )
    }

    private fun setInputFieldErrorText(balance: Int) {
        binding.exchangeFormFromInputField.setErrorText(
            getString(
                R.string.resource_exchange_not_enough_balance,
                balance.formatToCurrency()
            )
        )
    }

    /**
     * Account-not-found and unrecognised errors both end on the result page. Recipient errors stay
     * inline on the form, and sender limits open a dialog.
     */
    private fun onError(throwable: Throwable) = when (throwable) {
        is AccountNotFoundException -> {
            navigateToResultFragment()
        }
        is RecipientErrorException -> {
            onRecipientExceptionError(throwable.recipientErrorData)
        }
        is SenderLimitsException -> {
            showSenderLimitErrorDialog(throwable)
        }
        else -> {
            navigateToResultFragment()
        }
    }

    private fun navigateToResultFragment() {
        lifeStyleNavigator.openResult()
    }

    private fun onRecipientExceptionError(error: RecipientErrorData) = with(binding) {
        isProgressBarVisible(isLoading = false)
        // handleErrorClick is passed in so that clickable spans in the formatted text can call
        // back into this fragment.
        val errorText = errorCodeToTextFormatter.getText(error, ::handleErrorClick)
        // The plain string sets the field's error state, and the styled text then replaces the
        // extra text view. LinkMovementMethod makes its spans respond to taps.
        exchangeFormToInputField.setErrorText(errorText.toString())
        exchangeFormToInputField.findViewById<TextView>(R.id.input_field_extra_text).run {
            text = errorText
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Stays disabled until a later successful recipient check sets it again.
        exchangeFormBtn.isEnabled = false
    }

    private fun showExchangeDialog() {
        lifeStyleNavigator.showExchangeDialog()
    }

    private fun showSenderLimitErrorDialog(throwable: Throwable) {
        isProgressBarVisible(isLoading = false)
        // The cast holds because onError calls this only for SenderLimitsException. The dialog
        // receives the date the limit becomes available.
        lifeStyleNavigator.showLimitsBottomDialog((throwable as SenderLimitsException).limit.availableDate)
    }

    private fun isProgressBarVisible(isLoading: Boolean) {
        // GONE also releases the bar's layout space.
        binding.exchangeFormProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Both fields accept only the listed phone characters. Only the sender field gets a mask with
     * a no-op callback and is prefilled, so only the recipient field's own watcher triggers number
     * checks.
     */
    private fun InputField.setInputFieldAttributes(isFromWhere: Boolean = false) =
        with(binding) {
            setInputType(
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            )
            setAvailableDigits(PHONE_INPUT_AVAILABLE_CHARACTERS)
            setLabel(
                if (isFromWhere) getString(R.string.resource_exchange_from) else getString(
                    R.string.resource_exchange_where
                )
            )
            setStartIcon(if (isFromWhere) R.drawable.ic_kundelik else R.drawable.ic_tele2_lifestyle)
            if (isFromWhere) {
                setMaskWatcher(
                    mask = "+7 ([000]) [000] [00] [00]",
                    onTextChanged = { _, _ -> }
                )
                setText("7" + (extraPhoneNumber?.number ?: ""), false)
            }
        }

    internal fun handleErrorClick(error: RecipientErrorData) {
        // Only TARIFF_NOT_AVAILABLE has an action, which opens tariff change; other codes make the
        // link do nothing.
        when (error.code) {
            ErrorCode.TARIFF_NOT_AVAILABLE.code -> lifeStyleNavigator.openChangeTariff()
        }
    }

    companion object {
        /**
         * The intent extra key under which the launching side must put the CurrentPhoneNumberDVO.
         */
        const val KEY_EXTRA_PHONE_NUMBER = "keyExtraPhoneNumber"
        private const val TWO_GB = 2
        private const val ONE_GB = 1
        /**
         * Digits plus the mask's own symbols, so masked text is not rejected by the field.
         */
        const val PHONE_INPUT_AVAILABLE_CHARACTERS = "1234567890+-() "
        private const val PHONE_NUMBER_LENGTH = 10
    }
}
