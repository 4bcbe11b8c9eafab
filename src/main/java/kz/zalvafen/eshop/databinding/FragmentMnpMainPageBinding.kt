/*
 * Inflates the numbers' main page and resolves its toolbar, call button, city text, two
 * order-status rows with a title and badge each, two banners, FAQ list and loading overlay in one
 * constructor pass. The banners and the loading overlay are nested bindings built from the views
 * carrying their ids, so their inner views are reached through those objects. Every property is
 * read-only, and the binding sets no text or visibility of its own.
 */
package kz.zalvafen.eshop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import kz.zalvafen.core.ui.view.badge.Badge
import kz.zalvafen.eshop.R

/** The views of R.layout.fragment_mnp_main_page; its two banners are layout_banner inside their frames. */
class FragmentMnpMainPageBinding private constructor(private val rootView: View) : ViewBinding {
    val fragmentMnpMainPageTopAppBar: MaterialToolbar = rootView.findViewById(R.id.fragment_mnp_main_page_topAppBar)
    val fragmentMnpMainPageCallButton: ImageView = rootView.findViewById(R.id.fragment_mnp_main_page_call_button)
    val fragmentMnpMainPageSelectedCityText: TextView = rootView.findViewById(R.id.fragment_mnp_main_page_selected_city_text)
    val fragmentMnpMainPageCatalogueSaleOrderStatusLayout: LinearLayout = rootView.findViewById(R.id.fragment_mnp_main_page_catalogue_sale_order_status_layout)
    /**
     * This title's id comes from another module's R class, named in full, not from the imported
     * one, so it must keep existing in that module's resources for this line to compile.
     */
    val fragmentMnpMainPageCatalogueSaleOrderStatusTitle: TextView = rootView.findViewById(kz.evtedor.tele2.R.id.fragment_mnp_main_page_catalogue_sale_order_status_title)
    val fragmentMnpMainPageCatalogueSaleOrderStatusBadge: Badge = rootView.findViewById(R.id.fragment_mnp_main_page_catalogue_sale_order_status_badge)
    val fragmentMnpMainPageCatalogueMnpOrderStatusLayout: LinearLayout = rootView.findViewById(R.id.fragment_mnp_main_page_catalogue_mnp_order_status_layout)
    /**
     * Like the sale-order title, this id is taken from the fully named R class.
     */
    val fragmentMnpMainPageCatalogueMnpOrderStatusTitle: TextView = rootView.findViewById(kz.evtedor.tele2.R.id.fragment_mnp_main_page_catalogue_mnp_order_status_title)
    val fragmentMnpMainPageCatalogueMnpOrderStatusBadge: Badge = rootView.findViewById(R.id.fragment_mnp_main_page_catalogue_mnp_order_status_badge)
    /**
     * Both banners use the same binding type, each built from its own frame's id, so the two
     * instances share no views.
     */
    val fragmentMnpMainPageMobileNumberSalesBanner: LayoutBannerBinding = LayoutBannerBinding.bind(rootView.findViewById(R.id.fragment_mnp_main_page_mobile_number_sales_banner))
    val fragmentMnpMainPageMnpBanner: LayoutBannerBinding = LayoutBannerBinding.bind(rootView.findViewById(R.id.fragment_mnp_main_page_mnp_banner))
    val fragmentMnpMainPageCatalogueFaqRecyclerview: RecyclerView = rootView.findViewById(R.id.fragment_mnp_main_page_catalogue_faq_recyclerview)
    val fragmentMnpMainPageLoading: LoadingForegroundBinding = LoadingForegroundBinding.bind(rootView.findViewById(R.id.fragment_mnp_main_page_loading))

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentMnpMainPageBinding(inflater.inflate(R.layout.fragment_mnp_main_page, parent, attachToParent))
    }
}
