/*
 * Bottom-sheet dialog that reports an exchange limit, driven by one availableDate navigation
 * argument read lazily through navArgs. After the base class creates the view, the texts and the
 * button action are both chosen by whether that date is empty.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import kz.lanvifen.lifestyle.R
import kz.lanvifen.lifestyle.databinding.FragmentResourceExchangeDialogBinding
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.fragment.BaseBindingBottomSheetDialog

class SenderLimitsErrorFragment :
    BaseBindingBottomSheetDialog<FragmentResourceExchangeDialogBinding>(
        FragmentResourceExchangeDialogBinding::inflate,
        R.layout.fragment_resource_exchange_dialog
    ) {

    private val args by navArgs<SenderLimitsErrorFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewSubscriptions()
    }

    private fun setupViewSubscriptions() = with(binding) {

        // A non-empty date keeps the layout's own title and button text and only fills the
        // description with the date; an empty date swaps in all three not-enough texts.
        if (args.availableDate.isNotEmpty()) {
            resourceExchangeDialogAlertDescriptions.text = getString(
                R.string.resource_exchange_alert_next_time,
                args.availableDate
            )
        } else {
            resourceExchangeDialogAlertTitle.text = getString(R.string.resource_exchange_alert_not_enough_title)
            resourceExchangeDialogAlertDescriptions.text = getString(R.string.resource_exchange_alert_not_enough_desc)
            resourceExchangeDialogAlertBtn.text = getString(R.string.resource_exchange_good)
        }

        // This repeats the same check: with a date the whole host activity is finished, and
        // without one only this dialog closes, leaving the screen below in place.
        resourceExchangeDialogAlertBtn.setOnSafeClickListener {
            if (args.availableDate.isNotEmpty()) {
                requireActivity().finish()
            } else {
                dismiss()
            }
        }
    }
}
