/*
 * Shows the screen for setting up an auto-refill that is charged by tariff: it shows the user's
 * phone and balance and the tariff from the shared view model, and lets the user pick or add a
 * payment card. Each user gesture and each incoming result is turned into a RefillByTariffAction
 * and passed to the screen's view model. The view model answers through viewState, and
 * handleStateChanged turns each state into a navigation step or a UI change. Results from the card
 * picker and the add-card web page come back as fragment results, and both end up as further
 * actions.
 */
package kz.zalvafen.finance.presentation.auto_refill.create.tariff

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.BaseSnackbar
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentRefillByTariffBinding
import kz.zalvafen.finance.domain.model.UserData
import kz.zalvafen.finance.domain.model.auto_refill.RefillType
import kz.zalvafen.finance.domain.model.auto_refill.Tariff
import kz.zalvafen.finance.presentation.auto_refill.create.RefillSharedViewModel
import kz.zalvafen.finance.presentation.auto_refill.pick.card.RefillCardSelector
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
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

internal class RefillByTariffFragment :
    BaseMfsFragment<FragmentRefillByTariffBinding>(
        inflate = FragmentRefillByTariffBinding::inflate,
        layoutId = R.layout.fragment_refill_by_tariff
    ), ConfirmationListener, RefillCardSelector.CardSelectionListener {

    /**
     * Bound to this fragment through Koin viewModel(), so its state is lost when the fragment
     * leaves the back stack, unlike sharedViewModel.
     */
    private val viewModel:
            RefillByTariffViewModel by viewModel()
    /**
     * Uses Koin sharedViewModel(), which is scoped to the host activity, so the destination id,
     * tariff and cards set on earlier screens of the flow are visible here.
     */
    private val sharedViewModel: RefillSharedViewModel by sharedViewModel()

    /**
     * Lazy injection: findNavController() and childFragmentManager are only read on first use
     * inside handleStateChanged, which runs after the view exists.
     */
    private val navigator: RefillNavigator by inject { parametersOf(findNavController(), childFragmentManager) }
    private val userData: UserData by inject()
    private val decimalFormatter: DecimalFormatter by inject()
    private val confirmationDataFactory: CardConfirmationDataFactory by inject()
    /**
     * Also lazy, so requireActivity() is first called from initCardSelectorListener during
     * onViewCreated, when the fragment is attached; this fragment is passed in as the
     * CardSelectionListener that gets the picked card.
     */
    private val refillCardSelector: RefillCardSelector by inject {
        parametersOf(requireActivity(), RefillType.BY_FEE, this)
    }

    /**
     * Called from the confirmation dialog opened by onAddNewCard when the user accepts adding a
     * new card.
     */
    override fun onActionBtnClick() {
        viewModel.onAction(RefillByTariffAction.AddCardConfirmed)
    }

    /**
     * A picked existing card takes priority over the new-card title; when both are null the
     * callback does nothing.
     */
    override fun onCardSelectedCallBack(card: CardUi?, title: String?) {
        when {
            card != null -> onCardSelected(card)
            title != null -> onNewCardSelected(title)
        }
    }

    private fun onCardSelected(cardUi: CardUi) {
        binding.refillByTariffFromCard.setText(cardUi.cardMask)
        viewModel.onAction(RefillByTariffAction.CardInput(cardUi.id))
    }

    private fun onNewCardSelected(title: String) {
        binding.refillByTariffFromCard.setText(title)
        viewModel.onAction(RefillByTariffAction.NewCardInput)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * The destination id is sent before any observer is attached, so the tariff and card actions
     * forwarded later reach a view model that already has it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onAction(RefillByTariffAction.OnDestinationIdFetched(sharedViewModel.destinationId))
        initCardSelectorListener()
        initAddCardWebViewListener()
        initView()
        initClickListeners()
        startObserving()
    }

    private fun initClickListeners() {
        binding.refillByTariffAddBtn.setOnSafeClickListener {
            viewModel.onAction(RefillByTariffAction.OnBtnClick)
        }
    }

    private fun initView() {
        binding.refillByTariffAddBtn.makePrimary()
        initPhoneInput()
        initFromCardView()
    }

    /**
     * The chevron icon and the whole field send the same PickCardClick, so either tap opens the
     * picker once the view model answers with PickCardDataReady.
     */
    private fun initFromCardView() {
        binding.refillByTariffFromCard.apply {
            setLabel(getString(R.string.mfs_refill_from_card))
            setActionIcon(R.drawable.ic_chevron_down)
            setActionIconSafeClickListener {
                viewModel.onAction(RefillByTariffAction.PickCardClick)
            }
            setOnSafeClickListener {
                viewModel.onAction(RefillByTariffAction.PickCardClick)
            }
        }
    }

    private fun initPhoneInput() {
        binding.refillByTariffPhone.apply {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            // Limits typed characters to digits and the symbols used by the formatted phone number
            // that is set on the next line.
            setAvailableDigits("1234567890+-() ")
            setText(userData.phoneNumber.toPhoneFormat(), false)
            // The balance is formatted from its toString() text, so the helper reads as the app's
            // money format rather than the raw number.
            setHelperText(
                getString(
                    R.string.mfs_phone_balance,
                    decimalFormatter.formatText(userData.balance.toString())
                )
            )
            setLabel(getString(R.string.mfs_phone))
        }
    }

    private fun initCardSelectorListener() {
        refillCardSelector.setFragmentResultListener(viewLifecycleOwner)
    }

    /**
     * Registered on the activity's fragment manager with viewLifecycleOwner, so it is removed when
     * this view is destroyed; any result under the key triggers NewCardAdded and the bundle is
     * ignored.
     */
    private fun initAddCardWebViewListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            REFILL_BY_TARIFF_ADD_CARD_REQUEST_KEY,
            viewLifecycleOwner,
        ) { _, _ ->
            viewModel.onAction(RefillByTariffAction.NewCardAdded)
        }
    }

    private fun startObserving() {
        // Each tariff emission both updates the view model and refills the three info rows, so the
        // screen and the request data stay in step.
        sharedViewModel.tariff.observe(viewLifecycleOwner) {
            viewModel.onAction(RefillByTariffAction.TariffInput(it))
            initTariffInfo(it)
        }

        sharedViewModel.cards.observe(viewLifecycleOwner) {
            viewModel.onAction(RefillByTariffAction.CardListAdded(it))
        }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Data -> handleStateChanged(state.data)
                is ViewState.Loading -> showLoader()
                is ViewState.Error -> onError(state.error)
            }
        }
    }

    /**
     * The loader is hidden first, so every data state ends any spinner shown by a Loading state.
     */
    private fun handleStateChanged(state: RefillByTariffViewState) {
        hideLoader()
        when (state) {
            is RefillByTariffViewState.PickCardDataReady -> {
                navigator.navigate(
                    navigation = RefillNavigation.ToPickCard(
                        cards = state.cards,
                        pickCardRequestKey = REFILL_BY_TARIFF_PICK_CARD_REQUEST_KEY
                    )
                )
            }

            is RefillByTariffViewState.BtnState -> onBtnStateChanged(state.isEnabled)

            is RefillByTariffViewState.RefillAdded -> onRefillAdded(state.resultLauncher)
            // A singleton state, so it is matched by value and not with is.
            RefillByTariffViewState.AddNewCardConfirmDialog -> onAddNewCard()
            is RefillByTariffViewState.AddCardLinkFetched ->
                onAddCardLinkFetched(state.link)
        }
    }

    private fun onRefillAdded(resultLauncher: ResultLauncher) {
        navigator.navigate(RefillNavigation.ToResultPage(resultLauncher))
    }

    private fun onBtnStateChanged(isEnabled: Boolean) {
        binding.refillByTariffAddBtn.isEnabled = isEnabled
    }

    /**
     * Opens the confirmation dialog with this fragment as listener; accepting it leads to
     * onActionBtnClick and AddCardConfirmed.
     */
    private fun onAddNewCard() {
        val data = confirmationDataFactory.getConfirmationData(
            CardConfirmationType.AddCard
        )
        navigator.navigate(
            navigation = RefillNavigation.ToConfirmDialog(
                confirmationListener = this,
                confirmationData = data,
                confirmationTag = REFILL_BY_TARIFF_TAG
            )
        )
    }

    /**
     * Uses the same request key that initAddCardWebViewListener listens on, so the web page's
     * result comes back as NewCardAdded.
     */
    private fun onAddCardLinkFetched(link: String) {
        navigator.navigate(
            RefillNavigation.ToAddCardWebViewPage(
                link = link,
                requestKey = REFILL_BY_TARIFF_ADD_CARD_REQUEST_KEY
            )
        )
    }

    private fun initTariffInfo(tariff: Tariff) = with(binding) {
        refillByTariffTariffName.setText(tariff.title)
        refillByTariffTariffCost.setText(
            getString(
                R.string.mfs_amount_text,
                decimalFormatter.formatText(tariff.cost)
            )
        )
        refillByTariffNextWriteOffDate.setText(tariff.nextWriteOff)
    }

    private fun showLoader() {
        binding.refillByTariffProgressBar.apply {
            isVisible = true
        }
    }

    private fun hideLoader() {
        binding.refillByTariffProgressBar.isVisible = false
    }

    private fun onError(error: Throwable) {
        hideLoader()
        // A null error message gives an empty snackbar; it shows for 3000 ms and is anchored to
        // the add button so it does not cover it.
        BaseSnackbar(requireView(), error.message ?: "", 3000).apply {
            addAnchorView(binding.refillByTariffAddBtn)
            show()
        }
    }

    /**
     * Restoring from a parcel reads and discards the one int written by writeToParcel and returns
     * a new fragment, so no field of this instance survives parceling.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefillByTariffFragment> =
            object : Parcelable.Creator<RefillByTariffFragment> {
                override fun createFromParcel(parcel: Parcel): RefillByTariffFragment {
                    parcel.readInt()
                    return RefillByTariffFragment()
                }

                override fun newArray(size: Int): Array<RefillByTariffFragment?> {
                    return arrayOfNulls(size)
                }
            }
        /**
         * Tag passed with the confirmation dialog navigation.
         */
        private const val REFILL_BY_TARIFF_TAG = "REFILL_BY_TARIFF_TAG"
        /**
         * Sent to the card picker with ToPickCard.
         */
        private const val REFILL_BY_TARIFF_PICK_CARD_REQUEST_KEY = "REFILL_BY_TARIFF_PICK_CARD_REQUEST_KEY"
        /**
         * Shared by the add-card web page navigation and the result listener, so the two must stay
         * equal.
         */
        private const val REFILL_BY_TARIFF_ADD_CARD_REQUEST_KEY ="REFILL_BY_TARIFF_ADD_CARD_REQUEST_KEY"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one marker int, matched by the single readInt in CREATOR.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
