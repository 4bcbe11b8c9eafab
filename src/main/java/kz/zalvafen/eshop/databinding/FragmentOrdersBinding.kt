/*
 * Inflates the orders page and resolves its list, empty-list layout with a catalogue button, and
 * loading overlay in one pass at construction; the list and the empty layout are separate views,
 * so showing one or the other is up to the caller.
 */
package kz.zalvafen.eshop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kz.zalvafen.eshop.R

/** The views of R.layout.fragment_orders; the loading layout is an included loading_foreground. */
class FragmentOrdersBinding private constructor(private val rootView: View) : ViewBinding {
    val fragmentOrdersPageRecyclerview: RecyclerView = rootView.findViewById(R.id.fragment_orders_page_recyclerview)
    val fragmentOrdersPageEmptyListLayout: LinearLayout = rootView.findViewById(R.id.fragment_orders_page_empty_list_layout)
    val fragmentOrdersPageOpenCatalogueButton: AppCompatButton = rootView.findViewById(R.id.fragment_orders_page_open_catalogue_button)
    /**
     * The overlay is wrapped in its own binding, built from the view carrying the include id.
     */
    val fragmentOrdersPageLoading: LoadingForegroundBinding = LoadingForegroundBinding.bind(rootView.findViewById(R.id.fragment_orders_page_loading))

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentOrdersBinding(inflater.inflate(R.layout.fragment_orders, parent, attachToParent))
    }
}
