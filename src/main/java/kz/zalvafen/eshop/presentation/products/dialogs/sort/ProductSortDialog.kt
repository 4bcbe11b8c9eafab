/*
 * Lets the buyer pick one catalogue sort order. The current order arrives as an argument string
 * and is handed to ProductSortViewModel, which emits the full list with that order selected. A tap
 * makes the view model emit ClosedProductSortDialog. The dialog then writes the chosen type's name
 * to the previous back-stack entry's SavedStateHandle under RESULT_KEY and closes.
 */
package kz.zalvafen.eshop.presentation.products.dialogs.sort

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.DialogBottomSheetWithListBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.theme.EshopBindingBaseBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The catalogue's sort orders (argument selectedSortType); a tap hands the one chosen back and closes. */
class ProductSortDialog : EshopBindingBaseBottomSheetDialog<DialogBottomSheetWithListBinding>(
    DialogBottomSheetWithListBinding::inflate, R.layout.dialog_bottom_sheet_with_list
) {

    private val viewModel: ProductSortViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap only goes to the view model. Closing happens when its state comes back.
        val adapter = ProductSortTypeRVA(requireContext()) { viewModel.onSortTypeClicked(it) }
        with(binding) {
            dialogBottomSheetWithListTitle.setText(R.string.dialog_product_sort_title)
            dialogBottomSheetWithListItems.layoutManager = LinearLayoutManager(requireContext())
            dialogBottomSheetWithListItems.adapter = adapter
            dialogBottomSheetWithListCancelButton.setOnSafeClickListener { dismiss() }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (val data = (state as? ViewState.Data)?.data) {
                is ProductSortViewState.ProductSortTypesFetched -> {
                    // The selection is set before the list is submitted, so rows are bound with
                    // it.
                    adapter.selectedItem = data.selectedSortType
                    adapter.submitList(data.list)
                }
                is ProductSortViewState.ClosedProductSortDialog -> {
                    // The enum's name is written as a plain string. With no previous entry nothing
                    // is written, but the dialog still closes.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(RESULT_KEY, data.selectedSortType.name)
                    findNavController().popBackStack()
                }
                null -> Unit
            }
        }
        // A missing argument means DEFAULT. Any string that is not a ProductSortTypes name makes
        // valueOf throw.
        viewModel.onSortDialogLaunched(ProductSortTypes.valueOf(requireArguments().getString(SELECTED_SORT_TYPE) ?: ProductSortTypes.DEFAULT.name))
    }

    companion object {
        const val SELECTED_SORT_TYPE = "selectedSortType"
        const val RESULT_KEY = "productSortType"
    }
}

/** The sort orders with the one in use; the one tapped closes the dialog (the catalogue applies it). */
class ProductSortViewModel : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<ProductSortViewState>>()
    val viewState: LiveData<ViewState<ProductSortViewState>> = _viewState

    fun onSortDialogLaunched(selected: ProductSortTypes) {
        // All orders are listed in their declaration order, and the current one is marked as
        // selected.
        _viewState.value = ViewState.Data(ProductSortViewState.ProductSortTypesFetched(ProductSortTypes.values().toList(), selected))
    }

    fun onSortTypeClicked(type: ProductSortTypes) {
        _viewState.value = ViewState.Data(ProductSortViewState.ClosedProductSortDialog(type))
    }
}
