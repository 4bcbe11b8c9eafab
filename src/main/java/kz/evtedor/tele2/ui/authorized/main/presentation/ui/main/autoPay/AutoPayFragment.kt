/*
 * Shows the auto-payments for the current phone number and lets the user open, delete or add one,
 * with AutoPayViewModel doing the loading and checks. onViewCreated sets up the listeners and the
 * UIAutoPay binder, then subscribes to three LiveData streams, and only then passes
 * savedInstanceState to the view model. The list observer picks one of three screens: a filled
 * list, an empty panel for no auto-payments, or an empty panel asking for a card. The availability
 * observer either navigates to the add screen or shows an alert. The bottom sheets are built once
 * per fragment and reused.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAutopayBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIConfirmDialogData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UIAutoPay
import kz.evtedor.tele2.utils.extensions.createStandardDialogWithNegativeButtonWithBoldTitle
import kz.evtedor.tele2.utils.extensions.createStandardDialogWithoutNegativeButtonWithBoldTitle
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.extensions.show
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoPayFragment :
    BaseFragment<FragmentAutopayBinding>(FragmentAutopayBinding::inflate) {

    /**
     * One menu sheet is kept for the whole fragment and shown from the header's right icon on each
     * tap.
     */
    private val autoCompleteMenuDialogFragment = AutoPayMenuBottomSheetFragment()

    private val multiTypeAdapter = MultiTypeAdapter()

    /**
     * Holds the latest confirm dialog so onDestroyView can dismiss it; each showConfirmAlertDialog
     * call overwrites it.
     */
    private var alertDialog : AlertDialog? = null

    /**
     * Shared by all rows; its arguments and callbacks are replaced each time a row opens it.
     */
    private val autoCompleteShowOrDeleteBottomSheet = AutoPayShowOrDeleteBottomSheet()
    private val viewModel by viewModel<AutoPayViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setupRecyclerView()
        observeViewModel()

        viewModel.onViewCreated(savedInstanceState)
    }

    private fun setListeners() {

        // Clears the rows first so stale items are not shown during the reload; the list observer
        // resets isRefreshing when data arrives.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            multiTypeAdapter.items = listOf()
            multiTypeAdapter.notifyDataSetChanged()
            // Observers are already registered; only reload the data
            viewModel.getAutoPaysAndCardList(viewModel.getPhoneNumber())
        }

        viewBinding.headerView.rightIcon?.safeClickListener {
            autoCompleteMenuDialogFragment.show(activity?.supportFragmentManager)
        }
        viewBinding.headerView.leftIcon?.safeClickListener {
            activity?.finish()
        }
        viewBinding.addCardBtn.safeClickListener {
            // The answer comes back through checkAvailableToAddAutoPayLiveData, handled in
            // observeViewModel.
            viewModel.checkAvailableToAddAutoPay(viewModel.getPhoneNumber())
        }
    }

    private fun setupRecyclerView() {
        // The binder reports both the tapped item and its adapter position, and the position is
        // later used to remove the row.
        multiTypeAdapter.register(
            UIAutoPay::class.java,
            AutoPayViewBinder { item, i ->
                showDeleteOrShowAutoCompleteDialog(item, i)
            }
        )
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = multiTypeAdapter
    }

    private fun showDeleteOrShowAutoCompleteDialog(item: UIAutoPay, position: Int) {
        // Taps are ignored while the sheet is already added, so quick double taps cannot show it
        // twice.
        if (!autoCompleteShowOrDeleteBottomSheet.isAdded) {
            autoCompleteShowOrDeleteBottomSheet.arguments =
                bundleOf("AUTO_PAY" to item, "AUTO_PAY_POSITION" to position)
            autoCompleteShowOrDeleteBottomSheet.show(requireActivity().supportFragmentManager)
            // Removes the row at the position captured when the sheet opened. For example, with
            // rows [A, B, C] and B tapped at 1, the list becomes [A, C]; notifyItemRemoved(1)
            // runs, then notifyItemRangeChanged(1, 2) rebinds the rows from 1 onward so the
            // positions they hand out stay current.
            autoCompleteShowOrDeleteBottomSheet.refreshList = {
                val temp = multiTypeAdapter.items.toMutableList().also {
                    it.removeAt(position)
                }
                multiTypeAdapter.items = temp
                multiTypeAdapter.notifyItemRemoved(position)
                multiTypeAdapter.notifyItemRangeChanged(position, temp.size)
            }
            autoCompleteShowOrDeleteBottomSheet.showMessage = {
                successMessage(it)
            }
        }
    }

    /**
     * With isForCards false there is only an OK button, which closes the dialog. With true, OK
     * reports the test charge to the view model and navigates to the add-card screen, while Cancel
     * reports the refusal. Null title or subtitle text becomes an empty string before HTML
     * conversion.
     */
    private fun showConfirmAlertDialog(dialogData : UIConfirmDialogData, isForCards : Boolean) {

        if (!isForCards) {
            alertDialog = context?.createStandardDialogWithoutNegativeButtonWithBoldTitle(
                title = (dialogData.confirmationTitle ?: "").toHtmlForm().toString(),
                message = (dialogData.confirmationSubtitle ?: "").toHtmlForm().toString(),
                positive = android.R.string.ok,
                positiveTap = { dialog, _ -> dialog.cancel() ; success()})
        } else {
            alertDialog = context?.createStandardDialogWithNegativeButtonWithBoldTitle(
                title = (dialogData.confirmationTitle ?: "").toHtmlForm().toString(),
                message = (dialogData.confirmationSubtitle ?: "").toHtmlForm().toString(),
                positive = android.R.string.ok,
                negative = android.R.string.cancel,
                positiveTap = { _, _ ->
                    viewModel.onTestovoeSpisanieClicked()
                    findNavController().navigate(R.id.action_autoCompleteFragment_to_addCardFragment)
                    success()
                },
                negativeTap = { dialog, _ ->
                    viewModel.onTestovoeSpisanieCanceled()
                    dialog.cancel()
                    success()
                }
            )
        }

        // If context was null, alertDialog is null here and nothing is shown.
        alertDialog?.show()
    }

    private fun observeViewModel() {

        // Starts the first load; LiveData delivers the latest value once each observer below is
        // attached.
        viewModel.getAutoPaysAndCardList(viewModel.getPhoneNumber())

        viewModel.autoPayCardListLiveData.observe(viewLifecycleOwner) { autoPayCardListUIData ->
            if (autoPayCardListUIData.cardList.isNullOrEmpty().not()) {
                if (autoPayCardListUIData.autoPayList.isNullOrEmpty().not()) {
                    multiTypeAdapter.setItems(autoPayCardListUIData.autoPayList)
                    multiTypeAdapter.notifyDataSetChanged()
                    viewBinding.noAutoPaysRl.visibility = View.GONE
                    stopShimmer()
                } else {
                    showAutoPaysAreEmpty()
                }
            } else {
                showCardListAreEmpty()
            }

            // Runs in all three branches, so the pull-to-refresh spinner stops whichever state is
            // shown.
            viewBinding.swipeRefreshLayout.isRefreshing = false
        }

        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            successMessage(it.message)
        }

        viewModel.checkAvailableToAddAutoPayLiveData.observe(viewLifecycleOwner) {
            // A null addAvailable counts as not allowed, so the alert shows the server message
            // under the limit-reached title.
            if (it.addAvailable == true) {
                findNavController().navigate(R.id.action_autoCompleteFragment_to_addAutoCompleteFragment)
            } else {
                showConfirmAlertDialog(
                    dialogData = UIConfirmDialogData(confirmationTitle = getString(R.string.autopay_max_autopays_reached), confirmationSubtitle = it.message),
                    isForCards = false
                )
            }

        }
    }

    /**
     * Hides the header add button because addFirstBtn in the empty panel takes its role; the click
     * listener is set again on each emission.
     */
    private fun showAutoPaysAreEmpty() {
        viewBinding.noAutoPaysRl.visibility = View.VISIBLE
        viewBinding.shimmerView.root.visibility = View.GONE
        viewBinding.addCardBtn.visibility = View.GONE
        viewBinding.addFirstBtn.safeClickListener {
            viewModel.onAddAutopaymentClicked()
            findNavController().navigate(R.id.action_autoCompleteFragment_to_addAutoCompleteFragment)
        }
    }

    /**
     * Reuses the same empty panel but swaps the button and subtitle text to ask for a card; the
     * button opens the test-payment dialog instead of navigating.
     */
    private fun showCardListAreEmpty() {
        viewBinding.addFirstBtn.text = getString(R.string.autocomplete_add_card)
        viewBinding.subTitleTv.text = getString(R.string.autopay_need_add_card)
        viewBinding.noAutoPaysRl.visibility = View.VISIBLE
        viewBinding.shimmerView.root.visibility = View.GONE
        viewBinding.addFirstBtn.safeClickListener {
            viewModel.onAddCardClicked()
            showConfirmAlertDialog(
                dialogData = UIConfirmDialogData(confirmationTitle = getString(R.string.autopay_saving_card), confirmationSubtitle = getString(R.string.autopay_for_add_card_need_test_payment)),
                isForCards = true
            )
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before super.onDestroyView so it does not outlive the view it
        // was shown over.
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroyView()
    }

    /**
     * Called only when both lists are non-empty; it swaps the shimmer placeholder for the list and
     * the header add button.
     */
    private fun stopShimmer() {
        viewBinding.recyclerView.visibility = View.VISIBLE
        viewBinding.addCardBtn.visibility = View.VISIBLE
        viewBinding.shimmerView.root.visibility = View.GONE
    }


}
