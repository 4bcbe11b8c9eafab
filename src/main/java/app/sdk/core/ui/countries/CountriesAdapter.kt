/*
 * Lists countries in a RecyclerView, or a single "not found" row when the submitted list is empty.
 * submitList stores a copy and sets showingEmptyState, whose setter redraws the whole list. Both
 * the row count and the view type read that flag, so onCreateViewHolder builds the matching
 * holder. Each holder gets the adapter and a padded TextView, and hands its taps to a click-action
 * object built around itself.
 */
package app.sdk.core.ui.countries

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dev.pimmer.R
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.ui.countries.CountriesClickAction
import com.dev.pimmer.ui.countries.CountriesNoFoundClickAction

/**
 * The countries the shop delivers to, a row each (a tap opens its cities); with none to show
 * ([showingEmptyState]) a row says so and, tapped, that more are coming.
 */
class CountriesAdapter(val actions: FragmentCountriesActions) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indexed by position only while showingEmptyState is false; in the empty state it is never
     * read.
     */
    private var countries: List<CountryModel> = emptyList()

    var showingEmptyState = false
        set(value) {
            field = value
            // Runs on every assignment, even an unchanged value, and this is the only place the
            // list is redrawn after submitList.
            notifyDataSetChanged()
        }

    fun submitList(list: ArrayList<CountryModel>) {
        // toList copies, so later changes to the caller's ArrayList do not reach the rows.
        countries = list.toList()
        showingEmptyState = countries.isEmpty()
    }

    /**
     * An empty list gives one row and three countries give three.
     */
    override fun getItemCount() = if (showingEmptyState) 1 else countries.size

    /**
     * All rows share one type at a time, because the flag switches the whole list.
     */
    override fun getItemViewType(position: Int) = if (showingEmptyState) NOT_FOUND else COUNTRY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16 dp in pixels, so a density of 2.0 gives 32 px on each side.
            val padding = (resources.displayMetrics.density * 16).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return if (viewType == NOT_FOUND) CountriesNoFoundViewHolder(this, row) else CountriesViewHolder(this, row)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CountriesViewHolder -> holder.bind(countries[position])
            is CountriesNoFoundViewHolder -> holder.bind()
        }
    }

    class CountriesViewHolder(val adapter: CountriesAdapter, private val row: TextView) : RecyclerView.ViewHolder(row) {
        fun bind(country: CountryModel) {
            row.text = country.countryName
            // The listener is set again on each bind because recycled holders show other
            // countries.
            row.setOnClickListener(CountriesClickAction(this, country))
        }
    }

    class CountriesNoFoundViewHolder(val adapter: CountriesAdapter, private val row: TextView) : RecyclerView.ViewHolder(row) {
        fun bind() {
            row.setText(R.string.pim_countries_not_found)
            row.setOnClickListener(CountriesNoFoundClickAction(this))
        }
    }

    private companion object {
        const val COUNTRY = 0
        const val NOT_FOUND = 1
    }
}
