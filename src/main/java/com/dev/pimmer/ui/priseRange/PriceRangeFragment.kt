/*
 * Edits the filter's lowest and highest price, and shows how many products the typed range leaves.
 * The view model's filter state fills the two fields, and each edit pushes both values to
 * setPrices, which updates the count shown on the button. The button calls save. The pendingEvent
 * sequence true-then-null then posts "PRICECHANGE" and navigates back.
 */
package com.dev.pimmer.ui.priseRange

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.viewmodel.pricerange.PriceRangeViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.views.PageRows
import com.dev.pimmer.utils.navigation.NavigationUtil

/**
 * The price range of the filter: the lowest and highest price (empty is no bound), the number of
 * products the range leaves as it is typed, and the button that saves it and goes back to the filter
 * page with "PRICECHANGE".
 */
class PriceRangeFragment : BaseFragment(0) {

    private lateinit var rows: PageRows
    private lateinit var viewModel: PriceRangeViewModel

    override fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(PriceRangeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = PageRows(requireContext())
        return rows.root
    }

    override fun initializeView(view: View) {
        getToolbar().setState(TOOLBAR, ToolbarState(title = getString(R.string.pim_price_range)))
        val from = price(R.string.pim_shop_price_from)
        val to = price(R.string.pim_shop_price_to)
        // The label shows "…" until a count arrives.
        val show = rows.button(getString(R.string.pim_show_results, "…")) {
            viewModel.save(from.value(), to.value())
        }
        viewModel.filter.observe(viewLifecycleOwner) { state ->
            from.setText(state.priceFrom.takeIf { it > 0 }?.toString().orEmpty())
            to.setText(state.priceTo.takeIf { it > 0 }?.toString().orEmpty())
            // Either field changing sends both values, so the view model always gets the full
            // range.
            val typed = { _: Any? -> viewModel.setPrices(from.value(), to.value()) }
            from.doAfterTextChanged(typed)
            to.doAfterTextChanged(typed)
        }
        viewModel.priceChanged.observe(viewLifecycleOwner) {}
        viewModel.count.observe(viewLifecycleOwner) { show.text = getString(R.string.pim_show_results, it?.toString() ?: "…") }
        // Navigation needs pending to be true and then null. For example, true then null leaves; a
        // null with no true before it does nothing.
        var saving = false
        viewModel.pendingEvent.observe(viewLifecycleOwner) { pending ->
            if (pending == true) saving = true
            if (pending == null && saving) {
                saving = false
                viewModelNavigation.setResult("PRICECHANGE", true)
                NavigationUtil.getInstance().navigateBack()
            }
        }
        // Opened only when the view model has no live value yet, so a recreated view keeps the
        // current state.
        if (viewModel.liveValue.value == null) {
            viewModel.open(
                arguments?.getBoolean("bundle_isCatalog") == true,
                getCategoryId().orEmpty(),
                arguments?.getString("bundle_query").orEmpty(),
            )
        }
    }

    /**
     * Each field is appended to the column as it is created, so the lower-bound field comes first.
     */
    private fun price(hint: Int) = EditText(requireContext()).apply {
        this.hint = getString(hint)
        inputType = InputType.TYPE_CLASS_NUMBER
        rows.column.addView(this)
    }

    /**
     * Empty text, non-digits or a number past Int range give 0; for example, "" → 0 and "12" → 12.
     */
    private fun EditText.value() = text.toString().toIntOrNull() ?: 0

    companion object {
        private const val TOOLBAR = "PRICE_RANGE_TOOLBAR"
    }
}
