/*
 * Inflates the number-porting cart page and resolves its toolbar, three selection rows,
 * contact-phone input, three price texts, loading overlay and OK button while the binding is
 * built. Everything is fetched once through rootView, so later reads cost nothing and always
 * return the same view objects.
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

/** The views of R.layout.fragment_mnp_cart; the loading layout is an included loading_foreground. */
class FragmentMnpCartBinding private constructor(private val rootView: View) : ViewBinding {
    val fragmentMnpCartTopAppBar: MaterialToolbar = rootView.findViewById(R.id.fragment_mnp_cart_topAppBar)
    val fragmentMnpCartSelectTariffButton: TextView = rootView.findViewById(R.id.fragment_mnp_cart_select_tariff_button)
    val fragmentMnpCartSelectSimTypeButton: TextView = rootView.findViewById(R.id.fragment_mnp_cart_select_sim_type_button)
    val fragmentMnpCartSelectDeliveryOptionButton: TextView = rootView.findViewById(R.id.fragment_mnp_cart_select_delivery_option_button)
    /**
     * InputField is the shared core UI input view; the layout must put this id on that class or a
     * subclass, or the typed cast fails when inflate constructs the binding.
     */
    val fragmentMnpCartContactPhoneInputField: InputField = rootView.findViewById(R.id.fragment_mnp_cart_contact_phone_input_field)
    /**
     * Porting, tariff and total prices are three separate views; nothing in this binding computes
     * the total from the other two.
     */
    val fragmentMnpCartPortingPrice: TextView = rootView.findViewById(R.id.fragment_mnp_cart_porting_price)
    val fragmentMnpCartTariffPrice: TextView = rootView.findViewById(R.id.fragment_mnp_cart_tariff_price)
    val fragmentMnpCartTotalPrice: TextView = rootView.findViewById(R.id.fragment_mnp_cart_total_price)
    val fragmentMnpCartLoading: LoadingForegroundBinding = LoadingForegroundBinding.bind(rootView.findViewById(R.id.fragment_mnp_cart_loading))
    val fragmentMnpCartPageOkButton: AppCompatButton = rootView.findViewById(R.id.fragment_mnp_cart_page_ok_button)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentMnpCartBinding(inflater.inflate(R.layout.fragment_mnp_cart, parent, attachToParent))
    }
}
