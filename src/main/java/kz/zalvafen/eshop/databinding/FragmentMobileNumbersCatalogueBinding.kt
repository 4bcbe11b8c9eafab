/*
 * Inflates the numbers' catalogue page and resolves its toolbar, prefix tabs, search input and
 * button, category and number lists, not-found layout and loading overlay when the binding is
 * built. The two lists are distinct RecyclerViews held side by side, and the not-found layout is
 * just another reference; the binding itself toggles nothing.
 */
package kz.zalvafen.eshop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import kz.zalvafen.core.ui.view.InputField
import kz.zalvafen.eshop.R

/** The views of R.layout.fragment_mobile_numbers_catalogue; the loading layout is an included loading_foreground. */
class FragmentMobileNumbersCatalogueBinding private constructor(private val rootView: View) : ViewBinding {
    val fragmentMobileNumbersCatalogueToolbar: MaterialToolbar = rootView.findViewById(R.id.fragment_mobile_numbers_catalogue_toolbar)
    /**
     * TabLayout is the Material component; its tabs come from whoever fills it, since the binding
     * only looks the view up.
     */
    val fragmentMobileNumbersCataloguePrefixTabLayout: TabLayout = rootView.findViewById(R.id.fragment_mobile_numbers_catalogue_prefix_tab_layout)
    val fragmentMobileNumbersCatalogueSearchInputField: InputField = rootView.findViewById(R.id.fragment_mobile_numbers_catalogue_search_input_field)
    val fragmentMobileNumbersCatalogueSearchButton: AppCompatButton = rootView.findViewById(R.id.fragment_mobile_numbers_catalogue_search_button)
    /**
     * Category and number lists are both RecyclerView, so a mixed-up id compiles and runs but
     * binds the wrong list.
     */
    val fragmentMobileNumbersCatalogueCategoryList: RecyclerView = rootView.findViewById(R.id.fragment_mobile_numbers_catalogue_category_list)
    val fragmentMobileNumbersCatalogueNumbersList: RecyclerView = rootView.findViewById(R.id.fragment_mobile_numbers_catalogue_numbers_list)
    val fragmentMobileNumbersCatalogueNotFoundLayout: LinearLayout = rootView.findViewById(R.id.fragment_mobile_numbers_catalogue_not_found_layout)
    val fragmentMobileNumbersCatalogueLoading: LoadingForegroundBinding = LoadingForegroundBinding.bind(rootView.findViewById(R.id.fragment_mobile_numbers_catalogue_loading))

    /**
     * Returns the view inflate got back, which is the parent rather than the layout root when
     * inflation attached to a parent.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentMobileNumbersCatalogueBinding(inflater.inflate(R.layout.fragment_mobile_numbers_catalogue, parent, attachToParent))
    }
}
