/*
 * Fits the sale cart's layout into NumberCartFragment: it supplies the widgets, the navigation
 * action IDs and the view model. It also draws the number, its price and the agreement text.
 */
package kz.zalvafen.eshop.presentation.mobile.numbers.cart

import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentMobileNumberSalesCartBinding
import kz.zalvafen.eshop.presentation.cart.ConfidentialityAgreementTextFormatter
import kz.zalvafen.eshop.presentation.extentions.toFormattedPrice
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The cart of a new number chosen in the catalogue. */
class MobileNumberSalesCartFragment : NumberCartFragment<FragmentMobileNumberSalesCartBinding>(
    FragmentMobileNumberSalesCartBinding::inflate, R.layout.fragment_mobile_number_sales_cart
) {

    /**
     * The base class reads orderType from it to pick the dialog's tariff type and the verification
     * argument.
     */
    override val viewModel: MobileNumberSalesCartViewModel by viewModel()
    private val agreementTextFormatter: ConfidentialityAgreementTextFormatter by inject()

    /**
     * Getters rather than stored values, so each access reads the binding of the current view.
     */
    override val topAppBar get() = binding.fragmentMobileNumberSalesCartTopAppBar
    override val tariffButton get() = binding.fragmentMobileNumberSalesCartSelectTariffButton
    override val simTypeButton get() = binding.fragmentMobileNumberSalesCartSelectSimTypeButton
    override val deliveryButton get() = binding.fragmentMobileNumberSalesCartDeliveryButton
    override val contactPhoneField get() = binding.fragmentMobileNumberSalesCartContactPhoneInputField
    override val okButton get() = binding.fragmentMobileNumberSalesCartPageOkButton
    override val loading get() = binding.fragmentMobileNumberSalesCartLoading.root
    /**
     * Destination action IDs the base class navigates with when the matching state arrives.
     */
    override val toTariffAction = R.id.action_mobile_number_sales_cart_to_select_tariff_page
    override val toSimTypeAction = R.id.action_mobile_number_sales_cart_to_select_sim_type_page
    override val toDeliveryAction = R.id.action_mobile_number_sales_cart_to_delivery_page
    override val toVerificationAction = R.id.action_mobile_number_sales_cart_to_verification_instruction_page

    /**
     * Called by the base class on every redraw, so the agreement text is set again each time.
     */
    override fun showPrices(cart: NumberCartUiModel) = with(binding) {
        fragmentMobileNumberSalesCartNumberPriceLabel.text = cart.phoneNumber.toPhoneFormat()
        // A price of 0 shows the dedicated free text; any other value, such as 1500, goes through
        // toFormattedPrice.
        fragmentMobileNumberSalesCartPortingPrice.text =
            if (cart.phoneNumberPrice == 0) getString(R.string.mobile_number_sales_price_zero_text) else cart.phoneNumberPrice.toFormattedPrice()
        fragmentNumberSalesCartConfidentialityAgreement.text = agreementTextFormatter.getText()
    }
}
