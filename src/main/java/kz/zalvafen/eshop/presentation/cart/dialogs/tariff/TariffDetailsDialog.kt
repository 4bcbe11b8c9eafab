/*
 * Shows the details of one tariff in a bottom-sheet dialog, taking the tariff from the navigation
 * arguments. navArgs reads TariffDetailsDialogArgs from the fragment arguments on first access.
 * onViewCreated first runs the base implementation, then passes the tariff to initViews. initViews
 * fills the title, the terms, the calls, internet and SMS sections, and an optional social block,
 * and it hides each section whose text is empty.
 */
package kz.zalvafen.eshop.presentation.cart.dialogs.tariff

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import coil.load
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.DialogTariffDetailsBinding
import kz.zalvafen.eshop.presentation.cart.models.TariffDetailsUiModel
import kz.zalvafen.eshop.presentation.theme.EshopBindingBaseBottomSheetDialog

internal class TariffDetailsDialog :
    EshopBindingBaseBottomSheetDialog<DialogTariffDetailsBinding>(
        DialogTariffDetailsBinding::inflate,
        R.layout.dialog_tariff_details,
    ) {

    private val navArgs by navArgs<TariffDetailsDialogArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first read of navArgs, so a missing or null tariff argument throws from
        // TariffDetailsDialogArgs.fromBundle at this point.
        initViews(navArgs.tariffDetails)
    }

    private fun initViews(tariffDetails: TariffDetailsUiModel) = with(binding) {
        // With a non-null price, the name and the price fill the format string. Without a price,
        // the title is just the tariff name, with no formatting.
        dialogTariffDetailsTitle.text =
            if (tariffDetails.tariffPrice != null) {
                getString(
                    R.string.dialog_tariff_details_tariff_title,
                    tariffDetails.tariffName,
                    tariffDetails.tariffPrice
                )
            } else {
                tariffDetails.tariffName
            }

        dialogTariffDetailsTermsOfService.text = tariffDetails.termsOfService

        // The section title and its description are hidden or shown as a pair. For an empty string
        // both are gone, and the empty text is still assigned below.
        dialogTariffDetailsCallsTitle.isVisible = tariffDetails.calls.isNotEmpty()
        dialogTariffDetailsCallsDescription.isVisible = tariffDetails.calls.isNotEmpty()
        dialogTariffDetailsCallsDescription.text = tariffDetails.calls

        dialogTariffDetailsInternetTitle.isVisible = tariffDetails.internet.isNotEmpty()
        dialogTariffDetailsInternetDescription.isVisible = tariffDetails.internet.isNotEmpty()
        dialogTariffDetailsInternetDescription.text = tariffDetails.internet

        dialogTariffDetailsSmsTitle.isVisible = tariffDetails.sms.isNotEmpty()
        dialogTariffDetailsSmsDescription.isVisible = tariffDetails.sms.isNotEmpty()
        dialogTariffDetailsSmsDescription.text = tariffDetails.sms

        // When social is null this block is skipped, so the social title, description and image
        // keep whatever state the layout gives them.
        tariffDetails.social?.let {
            dialogTariffDetailsSocialTitle.isVisible = it.name.isNotEmpty()
            dialogTariffDetailsSocialTitle.text = it.name
            dialogTariffDetailsSocialDescription.isVisible = it.description.isNotEmpty()
            dialogTariffDetailsSocialDescription.text = it.description
            // Coil loads the image asynchronously into the view, using whatever value image holds.
            dialogTariffDetailsSocialImage.load(it.image)
        }
    }
}
