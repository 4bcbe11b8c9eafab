/*
 * Supplies the shared number-cart screen with this layout's views and navigation actions, which
 * NumberCartFragment uses through these overrides. This class only adds how prices are shown: the
 * porting line always shows a fixed free text, the tariff line shows the tariff price or 0, and
 * the total adds the number's price to it.
 */
package kz.zalvafen.eshop.presentation.mnp.cart

import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentMnpCartBinding
import kz.zalvafen.eshop.presentation.extentions.toFormattedPrice
import kz.zalvafen.eshop.presentation.mobile.numbers.cart.NumberCartFragment
import kz.zalvafen.eshop.presentation.mobile.numbers.cart.NumberCartUiModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The cart of the buyer's number moved to the operator: moving it is free, the tariff is paid. */
class MnpCartFragment : NumberCartFragment<FragmentMnpCartBinding>(FragmentMnpCartBinding::inflate, R.layout.fragment_mnp_cart) {

    /**
     * Provided by Koin; the base class reaches it through this override.
     */
    override val viewModel: MnpCartViewModel by viewModel()

    override val topAppBar get() = binding.fragmentMnpCartTopAppBar
    override val tariffButton get() = binding.fragmentMnpCartSelectTariffButton
    override val simTypeButton get() = binding.fragmentMnpCartSelectSimTypeButton
    override val deliveryButton get() = binding.fragmentMnpCartSelectDeliveryOptionButton
    override val contactPhoneField get() = binding.fragmentMnpCartContactPhoneInputField
    override val okButton get() = binding.fragmentMnpCartPageOkButton
    override val loading get() = binding.fragmentMnpCartLoading.root
    override val toTariffAction = R.id.action_mnp_cart_to_select_tariff_dialog
    override val toSimTypeAction = R.id.action_mnp_cart_to_select_sim_type_page
    override val toDeliveryAction = R.id.action_mnp_cart_to_select_delivery_option
    override val toVerificationAction = R.id.action_mnp_cart_to_verification_instruction_page

    override fun showPrices(cart: NumberCartUiModel) = with(binding) {
        fragmentMnpCartTopAppBar.subtitle = cart.phoneNumber.toPhoneFormat()
        fragmentMnpCartPortingPrice.text = getString(R.string.fragment_mnp_cart_price_zero_text)
        // No tariff, or a tariff without a price, counts as 0. A number price of 0 and a tariff of
        // 3990 give a total of "3 990 ₸".
        val tariffPrice = cart.tariff?.price ?: 0
        fragmentMnpCartTariffPrice.text = tariffPrice.toFormattedPrice()
        fragmentMnpCartTotalPrice.text = (cart.phoneNumberPrice + tariffPrice).toFormattedPrice()
    }
}
