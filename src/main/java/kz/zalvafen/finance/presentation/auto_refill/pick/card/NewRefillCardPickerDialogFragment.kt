/*
 * Shows the cards from the navigation argument in a bottom sheet and reports the choice through
 * the activity's fragment result API. Tapping a card posts that card; tapping the new-card row
 * posts a localized title instead. Both go under the launcher's request key, and either path then
 * dismisses the sheet. A listener must register on the activity's supportFragmentManager with that
 * same key and read the two bundle keys declared below.
 */
package kz.zalvafen.finance.presentation.auto_refill.pick.card

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentNewRefillPickCardDialogBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsBottomSheetDialog
import kz.zalvafen.finance.presentation.model.refill.CardUi

internal class NewRefillCardPickerDialogFragment :
    BaseMfsBottomSheetDialog<FragmentNewRefillPickCardDialogBinding>(
        FragmentNewRefillPickCardDialogBinding::inflate,
        layId = R.layout.fragment_new_refill_pick_card_dialog
    ) {

    private val args: NewRefillCardPickerDialogFragmentArgs by navArgs()

    private val launcher: NewRefillCardPickerLauncher
        get() = args.launcher

    private val adapter = PickCardAdapter {
        onItemClick(it)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCardList()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.newRefillNewCardContainer.setOnSafeClickListener {
            // The bundle holds only the new-card key, so a listener reading the card key gets null
            // and can tell the two outcomes apart.
            requireActivity().supportFragmentManager.setFragmentResult(
                launcher.requestKey,
                bundleOf(
                    PICK_CARD_DIALOG_FRAGMENT_NEW_CARD_BUNDLE_KEY to getString(R.string.mfs_new_card)
                )
            )
            dismiss()
        }
    }

    private fun initCardList() {
        binding.newRefillPickCardList.adapter = adapter
        // toList gives submitList a separate list instance, because ListAdapter skips a submit of
        // the list it already holds.
        adapter.submitList(launcher.cards.toList())
    }

    private fun onItemClick(card: CardUi) {
        requireActivity().supportFragmentManager.setFragmentResult(
            launcher.requestKey,
            bundleOf(
                PICK_CARD_DIALOG_FRAGMENT_CARD_BUNDLE_KEY to card
            )
        )
        dismiss()
    }

    companion object {
        /**
         * Key for passing card
         */
        const val PICK_CARD_DIALOG_FRAGMENT_CARD_BUNDLE_KEY =
            "PICK_CARD_DIALOG_FRAGMENT_CARD_BUNDLE_KEY"

        /**
         * Key for passing new card item callback
         */
        const val PICK_CARD_DIALOG_FRAGMENT_NEW_CARD_BUNDLE_KEY =
            "PICK_CARD_DIALOG_FRAGMENT_NEW_CARD_BUNDLE_KEY"
    }
}
