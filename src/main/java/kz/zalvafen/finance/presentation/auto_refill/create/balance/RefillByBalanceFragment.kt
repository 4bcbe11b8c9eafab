/*
 * Runs the screen for setting up an automatic top-up that fires when a phone balance drops below a
 * threshold: the user enters a phone number, the threshold, the top-up amount and a source card.
 * Each edit or click becomes an action sent to RefillByBalanceViewModel. The fragment only renders
 * the ViewState it gets back: the loader, field errors, button enablement, reformatted amounts
 * with cursor positions, and navigation to the card picker, the add-card confirmation, the
 * add-card web page or the result page. The activity-scoped RefillSharedViewModel supplies the
 * destination id and the card list. The fragment also implements Parcelable, writing one int that
 * is read back and discarded.
 */
package kz.zalvafen.finance.presentation.auto_refill.create.balance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.provider.ContactsContract
import android.text.InputType
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.BaseSnackbar
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentRefillByBalanceBinding
import kz.zalvafen.finance.domain.model.UserData
import kz.zalvafen.finance.domain.model.auto_refill.RefillFormException
import kz.zalvafen.finance.domain.model.auto_refill.RefillType
import kz.zalvafen.finance.domain.model.operator.OperatorNotFoundException
import kz.zalvafen.finance.presentation.auto_refill.create.RefillSharedViewModel
import kz.zalvafen.finance.presentation.auto_refill.pick.card.RefillCardSelector
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.common.ContactPicker
import kz.zalvafen.finance.presentation.confirm.CardConfirmationDataFactory
import kz.zalvafen.finance.presentation.confirm.ConfirmationListener
import kz.zalvafen.finance.presentation.extensions.makePrimary
import kz.zalvafen.finance.presentation.extensions.toPhoneFormat
import kz.zalvafen.finance.presentation.model.confirm.CardConfirmationType
import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigator
import kz.zalvafen.finance.presentation.result.ResultLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts as the confirmation dialog's listener through onActionBtnClick and as the card selector's
 * listener through onCardSelectedCallBack, so results from both come back into this fragment.
 */
class RefillByBalanceFragment : BaseMfsFragment<FragmentRefillByBalanceBinding>(
    FragmentRefillByBalanceBinding::inflate, R.layout.fragment_refill_by_balance
), ConfirmationListener, RefillCardSelector.CardSelectionListener {

    companion object {
        /**
         * Caps the threshold and amount fields alike at 8 characters, formatting included.
         */
        private const val AMOUNT_FIELD_LENGTH = 8
        /**
         * Tag under which the add-card confirmation dialog is shown.
         */
        private const val REFILL_BY_BALANCE_TAG = "REFILL_BY_BALANCE_TAG"
        private const val REFILL_BY_BALANCE_PICK_CARD_REQUEST_KEY = "REFILL_BY_BALANCE_PICK_CARD_REQUEST_KEY"
        /**
         * initAddCardWebViewListener listens for this key on the activity's fragment manager, not
         * on this fragment's.
         */
        private const val REFILL_BY_BALANCE_ADD_CARD_REQUEST_KEY = "REFILL_BY_BALANCE_ADD_CARD_REQUEST_KEY"
        /**
         * The +7 prefix and the punctuation are fixed, and the bracketed groups hold 3, 3, 2 and 2
         * digits, ten digits in all.
         */
        private const val PHONE_MASK = "+7 ([000]) [000] [00] [00]"
        /**
         * Tags the contact-pick intent passed to startActivityForResult.
         */
        private const val REQUEST_CODE_CONTACT = 5

        /**
         * Restores no state: a parcel yields a brand-new fragment with default fields.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RefillByBalanceFragment> {

            override fun createFromParcel(parcel: Parcel): RefillByBalanceFragment {
                // Consumes the single int that writeToParcel wrote, keeping the parcel position in
                // step.
                parcel.readInt()
                return RefillByBalanceFragment()
            }

            override fun newArray(size: Int): Array<RefillByBalanceFragment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Resolved lazily with requireContext, so it can be used only while the fragment is attached.
     */
    private val contactHelper by inject<ContactPicker> { parametersOf(requireContext()) }
    /**
     * Built lazily from findNavController and childFragmentManager, so the first navigation must
     * happen once the fragment is in a navigation host and attached.
     */
    private val navigator by inject<RefillNavigator> {
        parametersOf(findNavController(), childFragmentManager)
    }
    private val viewModel: RefillByBalanceViewModel by viewModel()
    /**
     * Shared across fragments of the activity, so this screen reads the destination id and the
     * card list chosen elsewhere.
     */
    private val sharedViewModel: RefillSharedViewModel by sharedViewModel()
    private val userData: UserData by inject()
    private val decimalFormatter: DecimalFormatter by inject()
    private val confirmationDataFactory by inject<CardConfirmationDataFactory>()
    /**
     * Receives this fragment as its CardSelectionListener, so picks arrive in
     * onCardSelectedCallBack.
     */
    private val refillCardSelector by inject<RefillCardSelector> {
        parametersOf(
            requireActivity(),
            RefillType.BY_THRESHOLD,
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The destination id is sent before any view is set up, so the view model has it before
        // the first input action can arrive.
        viewModel.onAction(RefillByBalanceAction.DataInput.OnDestinationIdFetched(sharedViewModel.destinationId))
        initView()
        initClickListeners()
        initCardSelectorListener()
        initAddCardWebViewListener()
        startObserving()
    }

    /**
     * Called when the add-card confirmation dialog's action button is pressed, because
     * onAddNewCard passes this fragment to the dialog.
     */
    override fun onActionBtnClick() {
        viewModel.onAction(RefillByBalanceAction.AddCardConfirmed)
    }

    /**
     * An existing card takes precedence over a title. If both are null, the callback does nothing.
     */
    override fun onCardSelectedCallBack(card: CardUi?, title: String?) {
        when {
            card != null -> onCardSelected(card)
            title != null -> onNewCardSelected(title)
        }
    }

    private fun onCardSelected(cardUi: CardUi) {
        // The field shows only the masked number, and only the card id goes to the view model.
        getBinding().refillByBalanceFromCard.setText(cardUi.cardMask)
        viewModel.onAction(RefillByBalanceAction.DataInput.CardInput(cardUi.id))
    }

    private fun onNewCardSelected(title: String) {
        getBinding().refillByBalanceFromCard.setText(title)
        viewModel.onAction(RefillByBalanceAction.DataInput.NewCardInput)
    }

    private fun initClickListeners() {
        // Every emission of the shared card list is forwarded, so the view model always holds the
        // latest cards for PickCardDataReady.
        sharedViewModel.cards.observe(viewLifecycleOwner) {
            viewModel.onAction(RefillByBalanceAction.CardListAdded(it))
        }
        getBinding().refillByBalanceAddBtn.setOnSafeClickListener {
            viewModel.onAction(RefillByBalanceAction.AddBtnClick)
        }
    }

    private fun startObserving() {
        // Loading only shows the spinner. Data and Error both hide it, in handleStateChanged and
        // onError.
        viewModel.viewState.observe(viewLifecycleOwner) { ui ->
            when (ui) {
                is ViewState.Data -> {
                    handleStateChanged(ui.data)
                }
                is ViewState.Loading -> {
                    showLoader()
                }
                is ViewState.Error -> {
                    onError(ui.error)
                }
            }
        }
    }

    private fun handleStateChanged(state: RefillByBalanceViewState) {
        // Every data state hides the loader first, whichever branch then runs.
        hideLoader()
        when (state) {
            is RefillByBalanceViewState.OnBtnStateChanged -> {
                onBtnStateChanged(state.isEnabled)
            }
            is RefillByBalanceViewState.PickCardDataReady -> {
                navigator.navigate(
                    RefillNavigation.ToPickCard(
                        state.cards,
                        REFILL_BY_BALANCE_PICK_CARD_REQUEST_KEY
                    )
                )
            }
            is RefillByBalanceViewState.RefillAdded -> {
                onRefillAdded(state.resultLauncher)
            }
            is RefillByBalanceViewState.ThresholdChanged -> {
                onThresholdChanged(state.amount, state.selectionIndex)
            }
            is RefillByBalanceViewState.AmountChanged -> {
                onAmountChanged(state.amount, state.selectionIndex)
            }
            // An object state, so it is matched by equality rather than with is.
            RefillByBalanceViewState.AddNewCardConfirmDialog -> {
                onAddNewCard()
            }
            is RefillByBalanceViewState.AddCardLinkFetched -> {
                onAddCardLinkFetched(state.link)
            }
        }
    }

    /**
     * The view model returns both the formatted text and the cursor index. The selection is set
     * after the text so the cursor lands where the view model placed it within the new string.
     */
    private fun onThresholdChanged(amount: String, selectionIndex: Int) {
        getBinding().refillByBalanceThreshold.apply {
            setText(amount)
            setSelection(selectionIndex)
        }
    }

    private fun onAmountChanged(amount: String, selectionIndex: Int) {
        getBinding().refillByBalanceAmount.apply {
            setText(amount)
            setSelection(selectionIndex)
        }
    }

    private fun onRefillAdded(resultLauncher: ResultLauncher) {
        navigator.navigate(RefillNavigation.ToResultPage(resultLauncher))
    }

    private fun onBtnStateChanged(isEnabled: Boolean) {
        getBinding().refillByBalanceAddBtn.isEnabled = isEnabled
    }

    /**
     * Passing this fragment as the listener is what routes the dialog's confirm press back to
     * onActionBtnClick.
     */
    private fun onAddNewCard() {
        val confirmData = confirmationDataFactory.getConfirmationData(CardConfirmationType.AddCard)
        navigator.navigate(
            RefillNavigation.ToConfirmDialog(
                this,
                confirmData,
                REFILL_BY_BALANCE_TAG
            )
        )
    }

    /**
     * The link is opened with a request key whose result is handled in initAddCardWebViewListener.
     */
    private fun onAddCardLinkFetched(link: String) {
        navigator.navigate(
            RefillNavigation.ToAddCardWebViewPage(link, REFILL_BY_BALANCE_ADD_CARD_REQUEST_KEY)
        )
    }

    private fun initView() {
        getBinding().refillByBalanceAddBtn.makePrimary()
        initPhoneInput()
        initThresholdView()
        initAmountView()
        initFromCardView()
    }

    private fun initThresholdView() {
        getBinding().refillByBalanceThreshold.apply {
            setLabel(getString(R.string.mfs_refill_balance_at_less_than))
            setMaxLength(AMOUNT_FIELD_LENGTH)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            // Any edit first clears an error left by a ThresholdException, then sends the new text
            // for validation and reformatting.
            setInputListener(null, { onListener ->
                setErrorText(null)
                viewModel.onAction(RefillByBalanceAction.DataInput.ThresholdInput(onListener))
            }, null)
        }
    }

    private fun initAmountView() {
        getBinding().refillByBalanceAmount.apply {
            setLabel(getString(R.string.mfs_refill_balance_fill_up_on))
            setMaxLength(AMOUNT_FIELD_LENGTH)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            // Mirrors the threshold field: a stale AmountException error is cleared before the new
            // text is sent.
            setInputListener(null, { onListener ->
                setErrorText(null)
                viewModel.onAction(RefillByBalanceAction.DataInput.AmountInput(onListener))
            }, null)
        }
    }

    private fun initFromCardView() {
        getBinding().refillByBalanceFromCard.apply {
            setLabel(getString(R.string.mfs_refill_from_card))
            setActionIcon(R.drawable.ic_chevron_down)
            // The chevron icon and the whole field both trigger the same pick action.
            setActionIconSafeClickListener {
                viewModel.onAction(RefillByBalanceAction.PickCardClick)
            }
            setOnSafeClickListener {
                viewModel.onAction(RefillByBalanceAction.PickCardClick)
            }
        }
    }

    private fun initPhoneInput() {
        // The user's balance is formatted once at setup for the helper line under the phone field.
        val balance = decimalFormatter.formatText(userData.balance.toString())
        getBinding().refillByBalancePhone.apply {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setAvailableDigits("1234567890+-() ")
            setHelperText(getString(R.string.mfs_phone_balance, balance))
            // The user's own number is filled in before the mask watcher is attached.
            setText(userData.phoneNumber.toPhoneFormat())
            // Each masked change clears the error and the balance helper line, since the balance
            // shown belongs to the user's own number, then sends the value.
            setMaskWatcher(PHONE_MASK) { value, _ ->
                setErrorText(null)
                setHelperText("")
                viewModel.onAction(RefillByBalanceAction.DataInput.PhoneInput(value))
            }
            setLabel(getString(R.string.mfs_phone))
            setActionIcon(R.drawable.ic_profile_filled)
            setActionIconSafeClickListener {
                openContactPicker()
            }
        }
    }

    private fun openContactPicker() {
        // The intent is narrowed to phone-number entries, which the contact picker then reads.
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(intent, REQUEST_CODE_CONTACT)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancel is ignored; any other result is handed to contactHelper.
        if (resultCode == Activity.RESULT_CANCELED) return
        val phone = contactHelper.getPhoneOrNull(data)
        // When no phone can be read, the field is cleared rather than left with the previous
        // number.
        getBinding().refillByBalancePhone.setText(phone ?: "")
    }

    private fun initCardSelectorListener() {
        // Registered against the view lifecycle, so the listener goes away with the view and is
        // set up again on recreation.
        refillCardSelector.setFragmentResultListener(viewLifecycleOwner)
    }

    private fun initAddCardWebViewListener() {
        // The result bundle is ignored. Only the arrival of a result under this key tells the view
        // model that a card was added.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            REFILL_BY_BALANCE_ADD_CARD_REQUEST_KEY,
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.onAction(RefillByBalanceAction.NewCardAdded)
        }
    }

    /**
     * Form and operator errors go to the matching field, and anything else goes to a 3000 ms
     * snackbar anchored to the add button. A null message shows as an empty string.
     */
    private fun onError(error: Throwable) {
        with(getBinding()) {
            hideLoader()

            when (error) {
                is RefillFormException -> handleRefillFormError(error)
                is OperatorNotFoundException -> refillByBalancePhone.setErrorText(error.message)
                else -> BaseSnackbar(
                    requireView(),
                    error.message ?: "",
                    3000
                ).apply {
                    addAnchorView(refillByBalanceAddBtn)
                }.show()
            }
        }
    }

    /**
     * A threshold error uses a fixed string resource, while amount and phone errors show the
     * exception's own message.
     */
    private fun handleRefillFormError(error: RefillFormException) {

        with(getBinding()) {
            when (error) {
                RefillFormException.ThresholdException -> {
                    refillByBalanceThreshold.setErrorText(getString(R.string.mfs_refill_threshold_error))
                }
                is RefillFormException.AmountException -> {
                    refillByBalanceAmount.setErrorText(error.message)
                }
                is RefillFormException.PhoneException -> {
                    refillByBalancePhone.setErrorText(error.message)
                }
            }
        }
    }

    private fun showLoader() {
        getBinding().refillByBalanceProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        getBinding().refillByBalanceProgressBar.visibility = View.GONE
    }

    /**
     * Reports no special parcel contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes one int, which CREATOR reads back and discards.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
