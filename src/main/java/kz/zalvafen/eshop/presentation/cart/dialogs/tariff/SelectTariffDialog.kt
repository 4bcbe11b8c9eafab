/*
 * Shows the tariffs of a number order as a horizontal row of payment periods above a tariff list,
 * and returns the confirmed tariff to the previous back-stack entry. Taps in either adapter go to
 * SelectTariffViewModel. It posts period lists, tariff lists, a details request, a close request
 * or an error through one LiveData, and the dialog draws, navigates or shows a snackbar for each.
 * The view model survives recreation, so the dialog redraws the lists from drawnStates, skips
 * replaying the state current at creation, and starts loading only when no state exists yet.
 */
package kz.zalvafen.eshop.presentation.cart.dialogs.tariff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.DialogSelectTariffBinding
import kz.zalvafen.eshop.databinding.ItemChipsBinding
import kz.zalvafen.eshop.databinding.ItemTariffBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData
import kz.zalvafen.eshop.presentation.cart.models.TariffUiModel
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.extentions.toFormattedPrice
import kz.zalvafen.eshop.presentation.theme.EshopBindingBaseBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tariff of a number order (arguments tariffType and selectedTariffId); the one chosen goes back
 * to the cart under [RESULT_KEY].
 */
class SelectTariffDialog : EshopBindingBaseBottomSheetDialog<DialogSelectTariffBinding>(
    DialogSelectTariffBinding::inflate, R.layout.dialog_select_tariff, isExpanded = true
) {

    private val viewModel: SelectTariffViewModel by viewModel()
    /**
     * onPeriodSelected posts no new period list, so the highlighted chip is kept by PeriodRVA
     * itself.
     */
    private val periodsAdapter = PeriodRVA { viewModel.onPeriodSelected(it) }
    private val tariffsAdapter = TariffRVA({ viewModel.onTariffClicked(it) }, { viewModel.onMoreInfoClicked(it) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            dialogSelectTariffPeriods.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            dialogSelectTariffPeriods.adapter = periodsAdapter
            dialogSelectTariffList.layoutManager = LinearLayoutManager(requireContext())
            dialogSelectTariffList.adapter = tariffsAdapter
            dialogSelectTariffTopAppBarCloseButton.setOnSafeClickListener { dismiss() }
            dialogSelectTariffOkButton.makePrimary()
            dialogSelectTariffOkButton.setOnSafeClickListener { viewModel.onOkClicked() }
        }
        // A view drawn anew (the screen turned) gets only the latest state: the lists are drawn from the view
        // model, and that state, when a page, a closing or a message, is not played again.
        val kept = viewModel.viewState.value
        val observer = Observer<ViewState<SelectTariffPageViewState>> { state ->
            binding.dialogSelectTariffLoading.root.isVisible = state is ViewState.Loading
            // Identity check: the state that was current when the view was built is skipped,
            // though the spinner line above still runs for it, so a load in progress stays
            // visible. Every later post is a new object and is handled, even if it is equal to
            // that state.
            if (state === kept) return@Observer
            when (state) {
                is ViewState.Data -> when (val data = state.data) {
                    is SelectTariffPageViewState.PeriodListFetched -> periodsAdapter.submit(data.periodList, data.selectedPeriod)
                    is SelectTariffPageViewState.TariffListFetched -> tariffsAdapter.submit(data.tariffList, data.selectedTariffId)
                    is SelectTariffPageViewState.TariffDetailsSelected -> findNavController().navigate(
                        R.id.action_select_tariff_page_to_tariff_details_page, TariffDetailsDialogArgs(data.tariffDetails).toBundle()
                    )
                    is SelectTariffPageViewState.CloseSelectTariffPage -> {
                        // Only id, name, price and the recommended flag travel back; the period
                        // carried by the close state is not passed on.
                        val tariff = data.tariffData
                        // Written to the previous entry's SavedStateHandle before popping; with no
                        // previous entry nothing is set, but the page still closes.
                        findNavController().previousBackStackEntry?.savedStateHandle
                            ?.set(RESULT_KEY, TariffUiModel(tariff.id, tariff.name, tariff.price, tariff.isRecommended))
                        findNavController().popBackStack()
                    }
                }
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        // Replays the last period and tariff lists straight into the observer before subscribing.
        // They are wrapped in fresh Data objects, so they never match kept and are always drawn.
        viewModel.drawnStates.forEach { observer.onChanged(ViewState.Data(it)) }
        // observe then delivers the current value, which is kept, so it only sets the spinner.
        viewModel.viewState.observe(viewLifecycleOwner, observer)
        // A null value means the view model was never launched; after rotation it holds a state,
        // so the tariffs are not fetched again.
        if (viewModel.viewState.value == null) {
            // A missing tariffType falls back to NUMBER_SALE, while a name that is not a
            // TariffType makes valueOf throw. A missing selectedTariffId reads as NO_TARIFF (-1)
            // and becomes null, so -1 can never stand for a real id.
            val arguments = requireArguments()
            viewModel.onSelectTariffPageLaunched(
                TariffData.TariffType.valueOf(arguments.getString(TARIFF_TYPE) ?: TariffData.TariffType.NUMBER_SALE.name),
                arguments.getInt(SELECTED_TARIFF_ID, NO_TARIFF).takeIf { it != NO_TARIFF },
            )
        }
    }

    private class PeriodRVA(private val onPeriodClicked: (Period) -> Unit) : RecyclerView.Adapter<PeriodRVA.ViewHolder>() {
        private var periods: List<Period> = emptyList()
        private var selected: Period? = null

        fun submit(periods: List<Period>, selected: Period) {
            this.periods = periods
            this.selected = selected
            notifyDataSetChanged()
        }

        class ViewHolder(val binding: ItemChipsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemChipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val period = periods[position]
            holder.binding.itemChipsText.text = holder.itemView.context.getString(kz.evtedor.tele2.R.string.eshop_buy_months_paid, period.months)
            holder.binding.itemChipsText.isSelected = period == selected
            /**
             * Marks the chip and redraws before telling the view model, because no new period list
             * comes back to do it.
             */
            holder.binding.itemChipsText.setOnClickListener {
                selected = period
                notifyDataSetChanged()
                onPeriodClicked(period)
            }
        }

        override fun getItemCount() = periods.size
    }

    private class TariffRVA(
        private val onTariffClicked: (TariffData) -> Unit,
        private val onMoreInfoClicked: (TariffData) -> Unit,
    ) : RecyclerView.Adapter<TariffRVA.ViewHolder>() {
        private var tariffs: List<TariffData> = emptyList()
        private var selectedId: Int? = null

        fun submit(tariffs: List<TariffData>, selectedId: Int?) {
            this.tariffs = tariffs
            this.selectedId = selectedId
            notifyDataSetChanged()
        }

        class ViewHolder(val binding: ItemTariffBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemTariffBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
            val tariff = tariffs[position]
            itemTariffName.text = tariff.name
            itemTariffCallsSize.text = tariff.calls
            itemTariffInternetSize.text = tariff.internet
            itemTariffPriceDividedByPeriod.text = tariff.price?.let {
                root.context.getString(kz.evtedor.tele2.R.string.eshop_buy_per_month, it.toFormattedPrice())
            }
            root.isSelected = tariff.id == selectedId
            /**
             * With nothing chosen, every row is fully opaque; once one is chosen, the others fade
             * to SELECTED_ALPHA (0.6).
             */
            root.alpha = if (tariff.id == selectedId || selectedId == null) 1f else SELECTED_ALPHA
            root.setOnClickListener { onTariffClicked(tariff) }
            itemTariffMoreInfoButton.setOnClickListener { onMoreInfoClicked(tariff) }
        }

        override fun getItemCount() = tariffs.size
    }

    companion object {
        const val TARIFF_TYPE = "tariffType"
        const val SELECTED_TARIFF_ID = "selectedTariffId"
        const val RESULT_KEY = "tariff"
        /**
         * A sentinel, since Bundle.getInt cannot return null for a missing key.
         */
        private const val NO_TARIFF = -1
        private const val SELECTED_ALPHA = 0.6f
    }
}
