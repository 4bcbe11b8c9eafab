/*
 * Shows the user's existing automatic refills and saved cards, and hands each user action to the
 * view model or to the navigator. On every resume the view model is asked to launch. Its view
 * state is observed: Loading shows the progress bar, Error shows a snackbar, and Data states are
 * sent by handleStateChanged to list updates or navigation. Deleting an item tells the view model
 * which item is targeted and then opens a confirm dialog with this fragment as its listener, so
 * onActionBtnClick completes the deletion. Adding a card opens a fetched link in a web view, and a
 * fragment result under a fixed request key reports back.
 */
package kz.zalvafen.finance.presentation.auto_refill.existent

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.BaseSnackbar
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentRefillMainBinding
import kz.zalvafen.finance.domain.model.auto_refill.Card
import kz.zalvafen.finance.domain.model.auto_refill.RefillType
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.confirm.CardConfirmationDataFactory
import kz.zalvafen.finance.presentation.confirm.ConfirmationListener
import kz.zalvafen.finance.presentation.confirm.RefillConfirmationDataFactory
import kz.zalvafen.finance.presentation.extensions.makePrimary
import kz.zalvafen.finance.presentation.extensions.makeSecondary
import kz.zalvafen.finance.presentation.model.confirm.CardConfirmationType
import kz.zalvafen.finance.presentation.model.confirm.ConfirmationData
import kz.zalvafen.finance.presentation.model.confirm.RefillConfirmationType
import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.model.refill.RefillUi
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RefillMainFragment() : BaseMfsFragment<FragmentRefillMainBinding>(
    inflate = FragmentRefillMainBinding::inflate,
    layout = R.layout.fragment_refill_main
), ConfirmationListener, Parcelable {

    private val viewModel: RefillMainViewModel by viewModel()
    private val refillAdapter = RefillAdapter(::onRefillClick, ::onRefillEndIconClick)
    private val cardAdapter = CardAdapter(::onDeleteCardClick)
    private val args by navArgs<RefillMainFragmentArgs>()

    /**
     * Resolved lazily on first use, so findNavController and childFragmentManager are only read
     * once the fragment is attached.
     */
    private val navigator by inject<RefillNavigator> { parametersOf(findNavController(), childFragmentManager) }

    private val confirmationDataFactory by inject<RefillConfirmationDataFactory>()
    private val cardConfirmationDataFactory by inject<CardConfirmationDataFactory>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle and replaces the default back
        // behaviour: back always leads to the main page for the launcher's destination.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigator.navigate(RefillNavigation.ToMainPage(launcher.destinationId))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the listener is dropped when the view is
        // destroyed and set again each time the view is recreated.
        initAddCardWebViewListener()
        initAdapters()
        startObserving()
        initClickListener()
        initButtons()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the web view or an edit page reloads refills
        // and cards.
        viewModel.onLaunch()
    }

    override fun onActionBtnClick() {
        // Called by the confirm dialog through ConfirmationListener. The item to delete was
        // already handed to the view model in onRefillEndIconClick or onDeleteCardClick.
        showLoader()
        viewModel.onConfirmBtnClick()
    }

    private fun initButtons() {
        binding.refillMainAddBtn.makePrimary()
        binding.refillMainReturnToMainPageBtn.makeSecondary()
    }

    private fun initAdapters() {
        binding.refillMainRefillList.adapter = refillAdapter
        binding.refillMainCardList.adapter = cardAdapter
    }

    private fun initClickListener() {
        binding.refillMainReturnToMainPageBtn.setOnSafeClickListener {
            navigator.navigate(RefillNavigation.ToMainPage(launcher.destinationId))
        }
        binding.refillMainToolbar.setNavigationOnClickListener {
            navigator.navigate(RefillNavigation.ToMainPage(launcher.destinationId))
        }
        binding.refillMainAddBtn.setOnSafeClickListener {
            viewModel.onAddRefillBtnClick()
        }
        binding.refillMainNewCard.setOnSafeClickListener {
            viewModel.onAddNewCardClick()
        }
    }

    private fun startObserving() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Data -> handleStateChanged(state.data)
                is ViewState.Loading -> showLoader()
                is ViewState.Error -> onError(state.error)
            }
        }
    }

    private fun handleStateChanged(state: RefillMainViewState) {
        // Every Data state ends loading. Only Loading turns the bar on, and Error hides it in
        // onError.
        hideLoader()
        when (state) {
            is RefillMainViewState.OnFormLaunched -> onFormLaunched(state.refills, state.cards)
            is RefillMainViewState.RefillsFetched -> onRefillsFetched(state.refills)
            is RefillMainViewState.OnAddRefillAvailable -> onAddRefillAvailable()
            is RefillMainViewState.AddCardLinkFetched -> onAddCardLinkFetched(state.link)
            is RefillMainViewState.CardsFetched -> onCardFetched(state.cards)
        }
    }

    private fun onAddCardLinkFetched(link: String) {
        navigator.navigate(
            RefillNavigation.ToAddCardWebViewPage(
                link,
                REFILL_MAIN_ADD_CARD_REQUEST_KEY
            )
        )
    }

    private fun onRefillsFetched(refills: List<RefillUi>) {
        // An empty list leads to the FAQ page instead of an empty list. From onFormLaunched the
        // cards are still submitted after this navigate call.
        if (refills.isEmpty()) {
            navigator.navigate(RefillNavigation.ToRefillFaqPage(launcher.destinationId))
        } else {
            refillAdapter.submitList(refills)
        }
    }

    private fun onAddRefillAvailable() {
        navigator.navigate(RefillNavigation.ToNewRefillContainer(0, launcher.destinationId))
    }

    private fun onCardFetched(cards: List<CardUi>) {
        cardAdapter.submitList(cards)
    }

    private fun onFormLaunched(refills: List<RefillUi>, cards: List<CardUi>) {
        onRefillsFetched(refills)
        onCardFetched(cards)
    }

    private fun onRefillClick(refill: RefillUi) {
        // Only threshold and fee refills have an edit page. Row clicks on any other type,
        // BY_PERIOD included, do nothing.
        when (refill.type) {
            RefillType.BY_THRESHOLD -> {
                navigator.navigate(RefillNavigation.ToRefillByBalanceEditPage(refill))
            }

            RefillType.BY_FEE -> {
                navigator.navigate(RefillNavigation.ToRefillByTariffEditPage(refill))
            }

            else -> Unit
        }
    }

    private fun onRefillEndIconClick(refill: RefillUi) {
        when (refill.type) {
            // Only period refills react to the end icon. Other types ignore it.
            RefillType.BY_PERIOD -> {
                // The target must reach the view model before the dialog opens, because
                // onConfirmBtnClick carries no argument.
                viewModel.onDeleteRefillByPeriodClick(refill)
                showConfirmationDialog(
                    confirmationDataFactory.getConfirmationData(RefillConfirmationType.DELETE_REFILL)
                )
            }
            else -> Unit
        }
    }

    private fun onDeleteCardClick(card: CardUi) {
        // Keeps only the mask's tail for the dialog text. For example, with a length of 4, a mask
        // ending in 1234 gives "1234". A mask shorter than the length is kept whole.
        val confirmationType = CardConfirmationType.DeleteCard(card.cardMask.takeLast(Card.SHORT_MASK_LENGTH))
        val confirmationData =
            cardConfirmationDataFactory.getConfirmationData(confirmationType = confirmationType)
        // As with refills, the card id is stored in the view model before the dialog opens.
        viewModel.onDeleteCardClick(card.id)
        showConfirmationDialog(confirmationData)
    }

    private fun showConfirmationDialog(confirmationData: ConfirmationData) {
        // Passes this fragment itself as the dialog's listener, which is why the class is
        // Parcelable.
        navigator.navigate(
            RefillNavigation.ToConfirmDialog(
                this,
                confirmationData,
                REFILL_MAIN_FRAGMENT_TAG
            )
        )
    }

    private fun initAddCardWebViewListener() {
        // Listens on the activity's fragment manager, so the web view page must set its result
        // there under the same key. The result bundle is ignored, and any result triggers
        // onNewCardAdded.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            REFILL_MAIN_ADD_CARD_REQUEST_KEY,
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.onNewCardAdded()
        }
    }

    private fun showLoader() {
        binding.refillMainProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding.refillMainProgressBar.visibility = View.GONE
    }

    private fun onError(error: Throwable) {
        hideLoader()
        // A throwable without a message produces an empty snackbar text.
        BaseSnackbar(
            requireView(),
            error.message ?: "",
            3000
        ).apply {
            // Anchored to the add button so the snackbar appears above it.
            addAnchorView(binding.refillMainAddBtn)
            show()
        }
    }

    /**
     * Read from the navigation arguments on each access. It supplies the destination id for every
     * main-page, FAQ and new-refill navigation.
     */
    private val launcher: RefillMainLauncher
        get() = args.launcher

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a single marker int and no fragment state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        /**
         * Shared by the web view navigation and the result listener. The two must match for
         * onNewCardAdded to fire.
         */
        private const val REFILL_MAIN_ADD_CARD_REQUEST_KEY = "REFILL_MAIN_ADD_CARD_REQUEST_KEY"
        private const val REFILL_MAIN_FRAGMENT_TAG = "REFILL_MAIN_FRAGMENT_TAG"

        @JvmField
        val CREATOR = object : Parcelable.Creator<RefillMainFragment> {
            override fun createFromParcel(parcel: Parcel): RefillMainFragment {
                // Reads and discards the marker int, then returns a brand-new fragment, so nothing
                // from the parcelled instance carries over.
                parcel.readInt()
                return RefillMainFragment()
            }

            override fun newArray(size: Int): Array<RefillMainFragment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
