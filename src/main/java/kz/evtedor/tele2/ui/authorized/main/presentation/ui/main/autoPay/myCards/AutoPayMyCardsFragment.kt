/*
 * Shows the payment cards saved for the current phone number in a pull-to-refresh list, and lets
 * the user delete a card or start adding one. On view creation it registers the card binder with
 * the adapter, wires the listeners, then requests the list and observes the view model's LiveData.
 * A card list result either fills the adapter and reveals the list, or switches to the no-cards
 * panel, and in both cases the refresh spinner stops. Deleting asks for confirmation, calls the
 * view model and removes the row locally without waiting for a new list. The last dialog created
 * is kept so it can be dismissed when the view is destroyed.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.myCards

import android.app.AlertDialog
import android.os.Bundle
import android.text.SpannedString
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAutocompleteMyCardsBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.AutoPayViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIConfirmDialogData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UICard
import kz.evtedor.tele2.utils.extensions.createGeneralDialog
import kz.evtedor.tele2.utils.extensions.createStandardDialogWithoutNegativeButtonWithBoldTitle
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.zalvafen.core.domain.util.ext.empty
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoPayMyCardsFragment :
    BaseFragment<FragmentAutocompleteMyCardsBinding>(FragmentAutocompleteMyCardsBinding::inflate) {
    private val viewModel: AutoPayViewModel by viewModel()
    /**
     * Holds the most recently created dialog so that onDestroyView can dismiss it, and each new
     * dialog replaces the reference.
     */
    private var alertDialog: AlertDialog? = null


    /**
     * This is a fragment field, so the same adapter instance is attached again whenever the view
     * is recreated.
     */
    private val multiTypeAdapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be registered and attached before observeViewModel can deliver items to
        // it.
        initRecyclerView()
        setListeners()
        observeViewModel()
    }

    private fun setListeners() {
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            // Clearing the list first keeps stale cards out of view while the card list
            // is requested again.
            multiTypeAdapter.setItems(emptyList<Any>())
            multiTypeAdapter.notifyDataSetChanged()
            viewModel.getCardList(viewModel.getPhoneNumber())
        }
        viewBinding.headerView.leftIcon?.safeClickListener {
            findNavController().popBackStack()
        }
        // Both add buttons show the same notice about a test payment, and its OK button opens the
        // add-card screen.
        viewBinding.addCardBtn.safeClickListener {
            showConfirmationAlertDialog(
                UIConfirmDialogData(
                    getString(R.string.autopay_saving_card),
                    getString(R.string.autopay_for_add_card_need_test_payment),
                )
            )
        }
        viewBinding.addNewCardBtn.safeClickListener {
            showConfirmationAlertDialog(
                UIConfirmDialogData(
                    getString(R.string.autopay_saving_card),
                    getString(R.string.autopay_for_add_card_need_test_payment),
                )
            )
        }
    }

    private fun initRecyclerView() {
        multiTypeAdapter.register(
            UICard::class.java,
            AutoPayMyCardsViewBinder(
                listener = { position, item ->
                    if (item != null) {
                        showDeleteAlertDialog(
                            position,
                            item
                        )
                    }
                })
        )
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = multiTypeAdapter
    }

    /**
     * The server-side delete is requested only when the card and its id are both non-null, but the
     * row at position is removed from the adapter in every case.
     */
    private fun deleteCard(position: Int, card: UICard?) {
        card?.let { item ->
            item.id?.let { id ->
                viewModel.deleteCard(viewModel.getPhoneNumber(), id)
            }
        }

        // The copy is shortened and then swapped in with setItems. For example, with 3 cards and
        // position 1, the new list holds 2 and the rows from index 1 on are rebound.
        val previousItems = multiTypeAdapter.items.toMutableList()
        previousItems.removeAt(position)
        multiTypeAdapter.setItems(previousItems)
        multiTypeAdapter.notifyItemRemoved(position)
        // Rebinds the rows after the removed one, because their indices have shifted.
        multiTypeAdapter.notifyItemRangeChanged(position, previousItems.size)
    }

    private fun observeViewModel() {
        // Each call issues a fresh card-list request for viewModel.getPhoneNumber(), and the observers
        // below render its result.
        viewModel.getCardList(viewModel.getPhoneNumber())

        viewModel.cardListLiveData.observe(viewLifecycleOwner) {
            // A null or empty result leaves the list hidden and shows the no-cards panel instead
            // of the shimmer.
            if (!it.isNullOrEmpty()) {
                multiTypeAdapter.setItems(it)
                multiTypeAdapter.notifyDataSetChanged()
                stopShimmer()
            } else {
                showNoCardsPage()
            }
            // This is set outside the if, so the refresh spinner stops whichever branch ran.
            viewBinding.swipeRefreshLayout.isRefreshing = false
        }

        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            successMessage(it.message)
        }
    }

    private fun showConfirmationAlertDialog(dialogData: UIConfirmDialogData) {
        // Without a context the chain yields null, so nothing is shown and alertDialog is set to
        // null.
        this.context?.createStandardDialogWithoutNegativeButtonWithBoldTitle(
            dialogData.confirmationTitle.toString(), dialogData.confirmationSubtitle,
            R.string.ok
        ) { _, _ ->
            findNavController().navigate(R.id.action_autoCompleteMyCardsFragment_to_addCardFragment)
            success()
        }.also { this.alertDialog = it }
            ?.show()
    }

    private fun showDeleteAlertDialog(position: Int, item: UICard) {
        this.context?.createGeneralDialog(
            SpannedString.valueOf(
                getString(
                    R.string.autopay_delete_card_confirmation,
                    item.cardMask
                )
            ), SpannedString.valueOf(String.empty), R.string.autocomplete_delete,
            R.string.autocomplete_deny, positiveActionInterface = {
                deleteCard(position, item)
            }, negativeActionInterface = null
        ).also { this.alertDialog = it }
            ?.show()
    }

    override fun onDestroyView() {
        // Closes a dialog that is still open before the view is torn down, and then drops the
        // reference to it.
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroyView()
    }

    private fun showNoCardsPage() {
        viewBinding.noCardsRl.isVisible = true
        viewBinding.shimmerView.root.isVisible = false
    }

    /**
     * Besides hiding the loading shimmer, this reveals the add button and the list, which stay in
     * their layout state until cards arrive.
     */
    private fun stopShimmer() {
        viewBinding.shimmerView.root.isVisible = false
        viewBinding.noCardsRl.isVisible = false
        viewBinding.addCardBtn.isVisible = true
        viewBinding.recyclerView.isVisible = true
    }
}
