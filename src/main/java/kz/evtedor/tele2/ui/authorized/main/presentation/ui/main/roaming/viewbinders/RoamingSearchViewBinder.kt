/*
 * Binds Country search results as rows showing a name and an icon, sends taps on countryView to
 * clickListener, and after each bind hands countryView to checkForTutorial. Both callbacks come
 * from the constructor, and the binder keeps no other state.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.AdapterRoamingSearchBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country
import kz.lanvifen.deprecated.core_application.utils.extensions.loadImage
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class RoamingSearchViewBinder(
    val clickListener: (Country) -> Unit,
    val checkForTutorial: (View) -> Unit,
) : ItemViewBinder<Country, RoamingSearchViewBinder.ViewHolder>() {

    inner class ViewHolder(private val viewBinding: AdapterRoamingSearchBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: Country) = viewBinding.run {
            adapterRoamingSearchCountryName.text = item.name
            // Unlike CountryViewBinder, this calls loadImage even when icon is null, with orEmpty
            // standing in for it.
            adapterRoamingSearchCountryIcon.loadImage(item.icon.orEmpty())

            countryView.setOnClickListener {
                clickListener(item)
            }
            // Posting runs checkForTutorial after bind has returned rather than inside it. Every
            // bind, including a rebind of a recycled holder, posts another call.
            itemView.post {
                checkForTutorial(countryView)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Country) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val viewBinding = AdapterRoamingSearchBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }
}
