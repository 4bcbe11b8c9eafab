/*
 * Inflates the cart page layout and resolves its toolbar, product summary, three selection rows,
 * agreement text, loading overlay and OK button in one constructor pass. The properties are
 * read-only references, and nothing here sets text, visibility or listeners; that is left to the
 * code holding the binding. The loading overlay is reached through a nested binding built from its
 * include id.
 */
package kz.zalvafen.eshop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import kz.zalvafen.eshop.R

/** The views of R.layout.fragment_cart; the loading layout is an included loading_foreground. */
class FragmentCartBinding private constructor(private val rootView: View) : ViewBinding {
    val fragmentCartTopAppBar: MaterialToolbar = rootView.findViewById(R.id.fragment_cart_topAppBar)
    val fragmentCartProductImage: ImageView = rootView.findViewById(R.id.fragment_cart_product_image)
    val fragmentCartProductName: TextView = rootView.findViewById(R.id.fragment_cart_product_name)
    val fragmentCartProductPriceText: TextView = rootView.findViewById(R.id.fragment_cart_product_price_text)
    val fragmentCartProductPrice: TextView = rootView.findViewById(R.id.fragment_cart_product_price)
    /**
     * Typed as TextView, not a button class, so any click handling is set on it as on any plain
     * view.
     */
    val fragmentCartProductSelectTariffButton: TextView = rootView.findViewById(R.id.fragment_cart_product_select_tariff_button)
    val fragmentCartProductSelectDeliveryOptionButton: TextView = rootView.findViewById(R.id.fragment_cart_product_select_delivery_option_button)
    val fragmentCartProductSelectPaymentButton: TextView = rootView.findViewById(R.id.fragment_cart_product_select_payment_button)
    val fragmentCartConfidentialityAgreement: TextView = rootView.findViewById(R.id.fragment_cart_confidentiality_agreement)
    /**
     * Declaration order puts this nested binding after the lookups above it, and it is built from
     * the view carrying the include id, not from rootView.
     */
    val fragmentCartLoading: LoadingForegroundBinding = LoadingForegroundBinding.bind(rootView.findViewById(R.id.fragment_cart_loading))
    val fragmentCartPageOkButton: AppCompatButton = rootView.findViewById(R.id.fragment_cart_page_ok_button)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentCartBinding(inflater.inflate(R.layout.fragment_cart, parent, attachToParent))
    }
}
