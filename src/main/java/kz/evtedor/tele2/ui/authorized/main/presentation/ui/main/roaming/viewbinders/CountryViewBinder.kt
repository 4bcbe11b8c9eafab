/*
 * Binds Country items into country rows of a multi-type list: onCreateViewHolder inflates
 * ItemCountryBinding and onBindViewHolder hands each item to ViewHolder.bind, which fills the name
 * and icon, marks the row that matches selectedCountry and forwards taps to clickItem.
 * selectedCountry is a constructor val, so showing a different selection needs a new binder.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.ItemCountryBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country
import kz.lanvifen.deprecated.core_application.utils.extensions.loadImage
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class CountryViewBinder(
    private val selectedCountry: Country?,
    private val clickItem: (Country) -> Unit
) : ItemViewBinder<Country, CountryViewBinder.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: Country
    ) = holder.bind(item)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val countryViewBinding = ItemCountryBinding.inflate(inflater, parent, false)
        return ViewHolder(countryViewBinding)
    }

    inner class ViewHolder(private val viewBinding: ItemCountryBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: Country) {
            viewBinding.run {
                itemCountryCountryNameTextView.text = item.name
                // loadImage is only called when the item has an icon.
                item.icon?.let { itemCountryImageView.loadImage(it) }
                // Rows match by countryCode alone. Both branches set the enabled state and the
                // trailing drawable, so a recycled holder never keeps the look of the row it
                // showed before.
                if (item.countryCode == selectedCountry?.countryCode) {
                    contentView.isEnabled = false
                    itemCountryCountryNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_country_selected),
                        null
                    )
                } else {
                    contentView.isEnabled = true
                    itemCountryCountryNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_country_not_selected),
                        null
                    )
                }
                // Each bind replaces the previous listener, so a reused holder reports its current
                // item.
                itemView.setOnClickListener {
                    clickItem(item)
                }
            }
        }

    }
}
