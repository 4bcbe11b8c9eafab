package app.viewmodel.filter

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProviders
import app.base.ViewModelFactory
import app.binding.FragmentFilterBinding
import com.dev.pimmer.ui.filter.FilterFragment
import com.dev.pimmer.ui.priseRange.PriceRangeFragment
import com.dev.pimmer.utils.navigation.NavigationUtil

/** A sort option's row of the filter page: checks its radio button and saves its order. */
open class SortClickListener(
    private val fragment: FilterFragment,
    private val radio: RadioButton,
    private val key: String,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.selectRadio(radio)
        ViewModelProviders.of(fragment, ViewModelFactory()).get(FilterViewModel::class.java).setSortOption(key)
    }
}

/** Popular first (the default order). */
class SortOptionClickListener(binding: FragmentFilterBinding, fragment: FilterFragment) :
    SortClickListener(fragment, binding.pimByPopularityRB, "popular")

/** Products on sale first. */
class ByDiscountClickListener(binding: FragmentFilterBinding, fragment: FilterFragment) :
    SortClickListener(fragment, binding.pimByDiscountRB, "sale")

class CheapFirstClickListener(binding: FragmentFilterBinding, fragment: FilterFragment) :
    SortClickListener(fragment, binding.pimCheapFirstRB, "price_asc")

class ExpensiveFirstClickListener(binding: FragmentFilterBinding, fragment: FilterFragment) :
    SortClickListener(fragment, binding.pimExpensiveFirstRB, "price_desc")

class NewFirstClickListener(binding: FragmentFilterBinding, fragment: FilterFragment) :
    SortClickListener(fragment, binding.pimNewFirstRB, "new")

/** Opens the price range page for the same products as the filter page. */
class PriceRangeClickListener(private val fragment: FilterFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        NavigationUtil.getInstance().navigate(PriceRangeFragment(), Bundle(fragment.arguments ?: Bundle()))
    }
}

/** Applies the filter and goes back to the products. */
class ShowResultsClickListener(private val fragment: FilterFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.applyAndClose()
}
