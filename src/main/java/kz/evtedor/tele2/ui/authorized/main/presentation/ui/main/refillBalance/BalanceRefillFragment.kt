/*
 * Runs the balance top-up screen, where the user enters an amount and a phone number, picks a card
 * and presses refill. onCreate subscribes to the status, success and error streams for the whole
 * fragment lifetime. onViewCreated wires the clicks, the horizontal suggestion list and the number
 * dropdown, then observes the view-scoped LiveData and only after that notifies the view model.
 * Input flows to the view model as the amount field value, the raw phone text and the chosen card.
 * Results come back as phone numbers, bound numbers, a card mask, hints, field resets and
 * navigation events.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.analytics.BalanceRefillAnalytics
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.databinding.FragmentBalanceRefillBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceHintDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.addAutoComplete.ChooseCardBottomSheet
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.adapter.NumberEnterHintAdapter
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.decorator.SuggestionHintDecorator
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.viewBinders.SuggestionHintViewBinder
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.extensions.show
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.zalvafen.core.domain.util.ext.empty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BalanceRefillFragment :
    BaseFragment<FragmentBalanceRefillBinding>(FragmentBalanceRefillBinding::inflate) {

    /**
     * Nullable because it is built only when a context exists; the observers use ?.let, so
     * bound-number updates are dropped while it is null.
     */
    private var enterNumberAdapter: NumberEnterHintAdapter? = null
    private val viewModel: BalanceRefillViewModel by viewModel()
    /**
     * One instance lives as long as the fragment, which lets the isAdded check below stop a second
     * tap from showing it twice.
     */
    private val chooseCardBottomSheet: ChooseCardBottomSheet = ChooseCardBottomSheet()
    private val multiTypeAdapter = MultiTypeAdapter()
    private val balanceRefillAnalytics: BalanceRefillAnalytics by inject()

    companion object {
        // Bundle keys for the arguments handed to the card bottom sheet.
        private const val IS_FROM_REFILL_BALANCE_SCREEN = "IS_FROM_REFILL_BALANCE"
        private const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"
        private const val BALANCE_FILL_FEE = "BALANCE_FILL_AMOUNT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // These use the fragment as lifecycle owner rather than viewLifecycleOwner, so they
            // are registered once per fragment instance and not again on each view recreation.
            statusLiveData.observe(this@BalanceRefillFragment, getStatusObserver())
            successMessageLiveData.observe(this@BalanceRefillFragment, getSuccessMessageObserver())
            errorLiveData.observe(this@BalanceRefillFragment, getErrorMessageObserver())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        setHintRecyclerView()
        setupEnterPhoneNumberHint()
        observeViewModel()
        // Called last, after every observer in observeViewModel is attached.
        viewModel.onViewCreated()
    }

    private fun setClickListeners() {
        getViewBinding().headerView.leftIcon?.setOnClickListener {
            // navigateUp returns false when there is nothing to pop back to, and then the host
            // activity is closed instead.
            if (!findNavController().navigateUp()) activity?.finish()
        }
        getViewBinding().refillButtonView.safeClickListener {
            balanceRefillAnalytics.onRefillBtnClick()
            // The phone number is sent as raw text, or an empty string when the edit text view is
            // null.
            viewModel.onRefillButtonClicked(
                getViewBinding().enterBalanceView.getFieldValue(),
                getViewBinding().enterNumberView.getPhoneNumberEditTextView()
                    ?.getRawText().orEmpty()
            )
        }
        getViewBinding().chooseCardEt.safeClickListener {
            // With an empty or null amount the sheet is not opened; the view model is asked to
            // show validation errors for the current amount and number instead.
            if (getViewBinding().enterBalanceView.getFieldValue() == null ||
                getViewBinding().enterBalanceView.getFieldValue() == String.empty
            ) viewModel.showChooseCardErrors(
                getViewBinding().enterBalanceView.getFieldValue(),
                getViewBinding()
                    .enterNumberView
                    .getPhoneNumberEditTextView()
                    ?.getRawText().orEmpty()
            ) else {
                if (!chooseCardBottomSheet.isAdded) {
                    chooseCardBottomSheet.arguments = bundleOf(
                        IS_FROM_REFILL_BALANCE_SCREEN to true,
                        BALANCE_FILL_FEE to getViewBinding().enterBalanceView.getFieldValue(),
                        EXTRA_PHONE_NUMBER to getViewBinding()
                            .enterNumberView
                            .getPhoneNumberEditTextView()
                            ?.getRawText().orEmpty()
                    )
                    chooseCardBottomSheet.show(childFragmentManager)
                    // The callback is set after show; a chosen card goes to
                    // viewModel.onCardSelected.
                    chooseCardBottomSheet.getCard = { card ->
                        viewModel.onCardSelected(card)
                    }
                }
            }
        }
    }

    private fun setHintRecyclerView() = getViewBinding()
        .hintRecyclerView
        .apply {
            // Each RefillBalanceHintDTO item is drawn by SuggestionHintViewBinder, and tapping one
            // writes its value into the amount field.
            multiTypeAdapter.register(
                RefillBalanceHintDTO::class.java,
                SuggestionHintViewBinder { setEnterBalanceValue(it) }
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = multiTypeAdapter
            // Without this guard, a repeated call on the same RecyclerView would stack another
            // decoration and double the spacing.
            if (itemDecorationCount == 0)
                addItemDecoration(
                    SuggestionHintDecorator(
                        horSpaceLeft = resources.getDimension(R.dimen.dp_16).toInt(),
                        horSpaceRight = resources.getDimension(R.dimen.dp_12).toInt(),
                        verticalSpace = resources.getDimension(R.dimen.dp_5).toInt(),
                    )
                )
        }

    private fun setupEnterPhoneNumberHint() {
        // If the context is null, the adapter stays null and the dropdown receives a null adapter.
        enterNumberAdapter = context?.let { NumberEnterHintAdapter(it) }
        getViewBinding().enterNumberView.getDropDown()?.setAdapter(enterNumberAdapter)
        // The tapped item's caption and name go to the view model as a pair, and the formatted
        // result returns through formattedPhoneNumber.
        getViewBinding().enterNumberView.getDropDown()?.setOnItemClickListener { _, _, position, _ ->
            viewModel.formatSelectedPhoneNumber(
                Pair(
                    enterNumberAdapter?.getItem(position)?.caption.orEmpty(),
                    enterNumberAdapter?.getItem(position)?.name.orEmpty()
                )
            )
            getViewBinding().enterNumberView.dismissDropDown()
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            phoneNumber.observe(viewLifecycleOwner) { phoneNumber ->
                getViewBinding().enterNumberView.setPhoneNumber(phoneNumber)
            }
            childNumberName.observe(viewLifecycleOwner) { childName ->
                getViewBinding().enterNumberView.setOwner(childName.orEmpty())
            }
            boundedPhoneNumbers.observe(viewLifecycleOwner) { boundedPhoneNumbers ->
                enterNumberAdapter?.let {
                    it.clear()
                    // Only the first element of the emitted pair fills the dropdown.
                    it.addAll(boundedPhoneNumbers.first)
                }
            }
            setSelectedCardMask.observe(viewLifecycleOwner) { cardMask ->
                getViewBinding().chooseCardEt.setText(cardMask ?: "")
            }
            resetFields.observe(viewLifecycleOwner) {
                getViewBinding().enterBalanceView.setFieldValue(String.empty)
            }
            formattedPhoneNumber.observe(viewLifecycleOwner) { childNumber ->
                getViewBinding().enterNumberView.setPhoneNumber(childNumber.first)
                getViewBinding().enterNumberView.setOwner(childNumber.second.orEmpty())
            }
            suggestionHints.observe(viewLifecycleOwner) { hints ->
                val (hintList, isVisible) = hints
                // The list is shown only when the flag is exactly true, so both null and false
                // keep the shimmer visible and the list hidden.
                stopHintShimmer(isVisible == true)
                setHintItems(hintList)
            }
            redirectEventFragment.observe(
                viewLifecycleOwner,
                EventObserver {
                    // The event pair's first and second values are passed to navigate as the
                    // destination and its arguments.
                    findNavController().navigate(it.first, it.second)
                }
            )
        }
    }

    private fun setHintItems(list: List<Any>) {
        multiTypeAdapter.apply {
            setItems(list)
            // The whole list is rebound on every emission, with no item diffing.
            notifyDataSetChanged()
        }
    }

    // When the hints are visible, the shimmer is hidden and the list is shown, and vice versa.
    private fun stopHintShimmer(isVisible: Boolean) {
        getViewBinding().hintShimmerView.root.setVisibility(if (isVisible) View.GONE else View.VISIBLE)
        getViewBinding().hintRecyclerView.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    private fun setEnterBalanceValue(value: String) {
        // Records a suggestion-click analytics event that includes the chosen amount.
        LogViaYandexMetricaAndFirebaseAnalytics(
            "payment",
            "mainMenu",
            "suggestionClicked",
            value = value
        )
        getViewBinding().enterBalanceView.apply {
            setFieldValue(value)
            // Puts the cursor at the end of the new text; for example, "1000" gives selection 4.
            setSelection(getFieldValue().length)
        }
    }
}
