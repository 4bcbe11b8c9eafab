/*
 * Bottom sheet that lets the user choose one item from the list passed in navigation args. Row
 * taps only record the choice in the view model; the select button makes the view model publish
 * it, and the observer returns it as a fragment result under the companion keys and dismisses. The
 * adapter and view model are both seeded with args.selectedItem, so the checked row and the
 * pending choice start out the same.
 */
package kz.zalvafen.finance.presentation.payment.regular.pick_item

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentDialogPickItemItemBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsBottomSheetDialog
import kz.zalvafen.finance.presentation.extensions.makePrimary
import org.koin.androidx.viewmodel.ext.android.viewModel

class PickItemDialogFragment :
    BaseMfsBottomSheetDialog<FragmentDialogPickItemItemBinding>(
        FragmentDialogPickItemItemBinding::inflate,
        R.layout.fragment_dialog_pick_item_item
    ) {

    private val args : PickItemDialogFragmentArgs by navArgs()
    private val viewModel : PickItemViewModel by viewModel()
    private val adapter = PickItemAdapter { viewModel.onItemSelected(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Seeds the pending choice; with no preselected item and no tap, the select button
            // does nothing and the sheet stays open.
            onLaunch(args.selectedItem)
        }
        initToolBar()
        initPickItemList()
        initBtn()
        startObserving()
    }

    private fun initToolBar() {
        with(binding) {
            pickItemToolbarTitle.text = args.title
            pickItemToolbarCloseIcon.setOnClickListener { dismiss() }
        }
    }

    private fun initPickItemList() {
        with(binding) {
            pickItemList.adapter = adapter
            // Must be set before or with submitList so the first bind already shows the
            // preselected row checked.
            args.selectedItem?.let { adapter.selectedItemCode = it.code }
            adapter.submitList(args.pickItems.toMutableList())
        }
    }

    private fun initBtn() {
        with(binding) {
            pickItemSelectBtn.makePrimary()

            pickItemSelectBtn.setOnClickListener { viewModel.onSelectBtnClick() }
        }
    }

    private fun startObserving() = with(viewModel) {
        // Tied to the view lifecycle; LiveData hands its latest value to a new observer, so a
        // recreated view with a surviving view model would resend the result and dismiss again.
        selectedPickItem.observe(viewLifecycleOwner) {
            setFragmentResult(
                PICK_ITEM_DIALOG_FRAGMENT_REQUEST_KEY,
                bundleOf(PICK_ITEM_DIALOG_FRAGMENT_BUNDLE_KEY to it)
            )
            dismiss()
        }
    }

    companion object {
        /**
         * Callers listen for this request key and read the chosen PickItemUi from the bundle under
         * the key below.
         */
        const val PICK_ITEM_DIALOG_FRAGMENT_REQUEST_KEY = "PICK_ITEM_DIALOG_FRAGMENT_REQUEST_KEY"
        const val PICK_ITEM_DIALOG_FRAGMENT_BUNDLE_KEY = "PICK_ITEM_DIALOG_FRAGMENT_BUNDLE_KEY"
    }
}
