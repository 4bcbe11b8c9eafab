/*
 * Shows the saved details of one balance-based auto refill, taken from the navigation arguments,
 * and lets the user delete it after a confirmation step. onViewCreated fills the phone, threshold,
 * amount and card fields from the launcher, wires the toolbar and delete button, then starts
 * observing the view model. The delete button opens a confirmation dialog with this fragment as
 * its listener, and confirming calls onActionBtnClick, which asks the view model to delete. A
 * RefillDeleted state navigates back, Loading shows the progress bar and Error shows a snackbar.
 * The fragment is also Parcelable, but its parcel carries no state.
 */
package kz.zalvafen.finance.presentation.auto_refill.edit.balance

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.BaseSnackbar
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentRefillByBalanceEditBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.confirm.ConfirmationListener
import kz.zalvafen.finance.presentation.confirm.RefillConfirmationDataFactory
import kz.zalvafen.finance.presentation.extensions.makePrimary
import kz.zalvafen.finance.presentation.extensions.toPhoneFormat
import kz.zalvafen.finance.presentation.model.confirm.RefillConfirmationType
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RefillByBalanceEditFragment : BaseMfsFragment<FragmentRefillByBalanceEditBinding>(
    FragmentRefillByBalanceEditBinding::inflate,
    R.layout.fragment_refill_by_balance_edit,
), ConfirmationListener, Parcelable {

    private val args: RefillByBalanceEditFragmentArgs by navArgs()

    /**
     * Read from the navigation arguments on each access rather than cached, so every field shows
     * the refill the screen was opened with.
     */
    private val launcher: RefillByBalanceEditLauncher
        get() = args.launcher

    private val decimalFormatter: DecimalFormatter by inject()

    private val confirmationDataFactory: RefillConfirmationDataFactory by inject()

    /**
     * Built lazily on first use, which only happens from click handlers and state changes, after
     * the fragment is attached and findNavController can resolve.
     */
    private val navigator: RefillNavigator by inject {
        parametersOf(findNavController(), childFragmentManager)
    }

    /**
     * The refill id from the launcher is passed to the view model's constructor, so the delete
     * request targets the refill shown on screen.
     */
    private val viewModel by viewModel<RefillByBalanceEditViewModel> {
        parametersOf(launcher.refill.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClickListeners()
        startObserving()
    }

    /**
     * Reached only through the confirmation dialog, so deletion never starts without the user
     * confirming it.
     */
    override fun onActionBtnClick() {
        viewModel.onDeleteRefillConfirmed()
    }

    private fun startObserving() {
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed and never
        // touches a released binding.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Data -> handleStateChanges(state.data)
                is ViewState.Loading -> showLoader()
                is ViewState.Error -> onError(state.error)
            }
        }
    }

    /**
     * Every Data state hides the loader, but only RefillDeleted triggers navigation; any other
     * data state is ignored.
     */
    private fun handleStateChanges(state: RefillByBalanceEditViewState) {
        hideLoader()
        when (state) {
            is RefillByBalanceEditViewState.RefillDeleted -> navigator.navigate(RefillNavigation.Back)
            else -> {}
        }
    }

    private fun initClickListeners() {
        binding.refillByBalanceEditToolbar.setNavigationOnClickListener {
            navigator.navigate(RefillNavigation.Back)
        }
        binding.refillByBalanceEditDeleteBtn.setOnSafeClickListener{
            showDeleteConfirmationDialog()
        }
    }

    private fun showDeleteConfirmationDialog() {
        // This fragment is passed as the dialog's listener together with a fixed tag, so the
        // dialog can call back into onActionBtnClick.
        navigator.navigate(
            RefillNavigation.ToConfirmDialog(
                this,
                confirmationDataFactory.getConfirmationData(RefillConfirmationType.DELETE_REFILL),
                REFILL_BY_BALANCE_EDIT_TAG
            )
        )
    }

    private fun initView() = with(binding) {
        refillByBalanceEditDeleteBtn.makePrimary()
        initPhoneView()
        initThresholdView()
        initAmountView()
        initCardView()
    }

    private fun initPhoneView() = with(binding.refillByBalanceEditPhone) {
        setText(launcher.refill.phone.toPhoneFormat(), false)
        setLabel(getString(R.string.mfs_phone))
    }

    private fun initThresholdView() = with(binding.refillByBalanceEditThreshold) {
        setLabel(getString(R.string.mfs_refill_balance_at_less_than))
        // The threshold is converted to a String before formatting, whereas the amount is passed
        // through unchanged, because the helper only accepts strings.
        setText(
            getFormattedAmountText(launcher.refill.threshold.toString()),
            false
        )
    }

    private fun initAmountView() = with(binding.refillByBalanceEditAmount) {
        setLabel(getString(R.string.mfs_refill_balance_fill_up_on))
        setText(
            getFormattedAmountText(launcher.refill.amount),
            false
        )
    }

    private fun initCardView() = with(binding.refillByBalanceEditFromCard) {
        setLabel(getString(R.string.mfs_refill_from_card))
        setText(launcher.refill.card.cardMask, false)
    }

    /**
     * The formatter output is inserted into the mfs_amount_text resource, so every amount field
     * shares the same template.
     */
    private fun getFormattedAmountText(amount: String) =
        getString(R.string.mfs_amount_text, decimalFormatter.formatText(amount))

    private fun onError(error: Throwable) {
        hideLoader()
        // A null error message turns into empty snackbar text instead of failing.
        val snackbar = BaseSnackbar(
            requireView(),
            error.message.orEmpty(),
            3000
        )
        // Anchored to the delete button, so the snackbar is placed in relation to that button.
        snackbar.addAnchorView(binding.refillByBalanceEditDeleteBtn)
        snackbar.show()
    }

    private fun showLoader() {
        binding.refillByBalanceEditProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding.refillByBalanceEditProgressBar.visibility = View.GONE
    }

    override fun describeContents() = 0

    /**
     * Only a constant int is written, and none of the fragment's arguments or view state.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        private const val REFILL_BY_BALANCE_EDIT_TAG = "REFILL_BY_BALANCE_EDIT_TAG"

        @JvmField
        val CREATOR = object : Parcelable.Creator<RefillByBalanceEditFragment> {
            // Reads back the marker int and returns a new fragment with no arguments. Its args and
            // view model only work after the navigation arguments are set.
            override fun createFromParcel(parcel: Parcel): RefillByBalanceEditFragment {
                parcel.readInt()
                return RefillByBalanceEditFragment()
            }

            // Returns a null-filled array of the requested size, as the Parcelable contract
            // expects.
            override fun newArray(size: Int) = arrayOfNulls<RefillByBalanceEditFragment>(size)
        }
    }
}
