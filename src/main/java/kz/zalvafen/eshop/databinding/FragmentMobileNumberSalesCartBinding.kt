/*
 * Inflates the number-sale cart page and resolves its toolbar, price label and porting price,
 * three selection rows, contact-phone input, agreement text, loading overlay and OK button during
 * construction. The binding only holds references, and its private constructor lets inflate alone
 * create one, so each instance matches a single inflated tree.
 */
package kz.zalvafen.eshop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import kz.zalvafen.core.ui.view.InputField
import kz.zalvafen.eshop.R

/** The views of R.layout.fragment_mobile_number_sales_cart; the loading layout is an included loading_foreground. */
class FragmentMobileNumberSalesCartBinding private constructor(private val rootView: View) : ViewBinding {
    val fragmentMobileNumberSalesCartTopAppBar: MaterialToolbar = rootView.findViewById(R.id.fragment_mobile_number_sales_cart_topAppBar)
    val fragmentMobileNumberSalesCartNumberPriceLabel: TextView = rootView.findViewById(R.id.fragment_mobile_number_sales_cart_number_price_label)
    val fragmentMobileNumberSalesCartPortingPrice: TextView = rootView.findViewById(R.id.fragment_mobile_number_sales_cart_porting_price)
    val fragmentMobileNumberSalesCartSelectTariffButton: TextView = rootView.findViewById(R.id.fragment_mobile_number_sales_cart_select_tariff_button)
    val fragmentMobileNumberSalesCartSelectSimTypeButton: TextView = rootView.findViewById(R.id.fragment_mobile_number_sales_cart_select_sim_type_button)
    val fragmentMobileNumberSalesCartDeliveryButton: TextView = rootView.findViewById(R.id.fragment_mobile_number_sales_cart_delivery_button)
    /**
     * Typed as the core InputField view, so the layout's element at this id must be that class or
     * a subclass.
     */
    val fragmentMobileNumberSalesCartContactPhoneInputField: InputField = rootView.findViewById(R.id.fragment_mobile_number_sales_cart_contact_phone_input_field)
    val fragmentNumberSalesCartConfidentialityAgreement: TextView = rootView.findViewById(R.id.fragment_number_sales_cart_confidentiality_agreement)
    /**
     * The overlay binding is created from whatever view holds this include id, after the direct
     * lookups declared before it.
     */
    val fragmentMobileNumberSalesCartLoading: LoadingForegroundBinding = LoadingForegroundBinding.bind(rootView.findViewById(R.id.fragment_mobile_number_sales_cart_loading))
    val fragmentMobileNumberSalesCartPageOkButton: AppCompatButton = rootView.findViewById(R.id.fragment_mobile_number_sales_cart_page_ok_button)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentMobileNumberSalesCartBinding(inflater.inflate(R.layout.fragment_mobile_number_sales_cart, parent, attachToParent))
    }
}
