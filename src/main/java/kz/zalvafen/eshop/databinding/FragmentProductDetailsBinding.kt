/*
 * Inflates the product details page and resolves its toolbar, content group, image, name, two
 * price texts, tariff block with name, calls and internet, three info rows, loading overlay and OK
 * button in one constructor pass. The two prices, with and without discount, are separate text
 * views, so showing one or both is left to the caller. The loading overlay is a nested binding
 * built from its include id.
 */
package kz.zalvafen.eshop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import kz.zalvafen.eshop.R

/** The views of R.layout.fragment_product_details; the loading layout is an included loading_foreground. */
class FragmentProductDetailsBinding private constructor(private val rootView: View) : ViewBinding {
    val fragmentDetailsTopAppBar: MaterialToolbar = rootView.findViewById(R.id.fragment_details_topAppBar)
    val fragmentProductDetailsGroup: LinearLayout = rootView.findViewById(R.id.fragment_product_details_group)
    /**
     * A single ImageView, not a list or pager, so it holds one image at a time.
     */
    val fragmentProductDetailsImages: ImageView = rootView.findViewById(R.id.fragment_product_details_images)
    val fragmentProductDetailsName: TextView = rootView.findViewById(R.id.fragment_product_details_name)
    val fragmentProductDetailsPriceWithDiscount: TextView = rootView.findViewById(R.id.fragment_product_details_price_with_discount)
    val fragmentProductDetailsPriceWithoutDiscount: TextView = rootView.findViewById(R.id.fragment_product_details_price_without_discount)
    /**
     * The tariff block and its three texts are separate lookups, so hiding the block leaves the
     * inner references valid.
     */
    val fragmentProductDetailsTariffLayout: LinearLayout = rootView.findViewById(R.id.fragment_product_details_tariff_layout)
    val fragmentProductDetailsTariffName: TextView = rootView.findViewById(R.id.fragment_product_details_tariff_name)
    val fragmentProductDetailsCalls: TextView = rootView.findViewById(R.id.fragment_product_details_calls)
    val fragmentProductDetailsInternet: TextView = rootView.findViewById(R.id.fragment_product_details_internet)
    /**
     * The three info rows are text views; any click handling on them is set from outside the
     * binding.
     */
    val fragmentProductDetailsCharacteristicsButton: TextView = rootView.findViewById(R.id.fragment_product_details_characteristics_button)
    val fragmentProductDetailsDeliveryButton: TextView = rootView.findViewById(R.id.fragment_product_details_delivery_button)
    val fragmentProductDetailsFaqButton: TextView = rootView.findViewById(R.id.fragment_product_details_faq_button)
    val fragmentProductDetailsLoadingLayout: LoadingForegroundBinding = LoadingForegroundBinding.bind(rootView.findViewById(R.id.fragment_product_details_loading_layout))
    val fragmentProductDetailsOkButton: AppCompatButton = rootView.findViewById(R.id.fragment_product_details_ok_button)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentProductDetailsBinding(inflater.inflate(R.layout.fragment_product_details, parent, attachToParent))
    }
}
