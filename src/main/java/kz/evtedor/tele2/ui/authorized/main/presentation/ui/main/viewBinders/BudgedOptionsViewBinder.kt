/*
 * Binds option rows that have a title and subtitle into a multi-type list adapter.
 * onCreateViewHolder inflates one item layout per holder, and bind fills the service item view,
 * chooses an icon source and sets a badge. Clicking a row passes the item's action string to the
 * listener given to the constructor, so the owner decides what each action does.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.viewBinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.AdapterOptionsItemBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.OptionsWithSubtitleUiModel
import kz.evtedor.tele2.utils.getDrawableResIdFromString
import kz.evtedor.tele2.utils.extensions.camelToSnakeCase
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class BudgedOptionsViewBinder(val listener: (action: String) -> Unit) :
    ItemViewBinder<OptionsWithSubtitleUiModel, BudgedOptionsViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = AdapterOptionsItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: OptionsWithSubtitleUiModel
    ) {
        holder.bind(item)
    }

    inner class ViewHolder(private val viewBinding: AdapterOptionsItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(data: OptionsWithSubtitleUiModel) {
            viewBinding.serviceItemView.setPrimaryText(data.title)
            viewBinding.serviceItemView.setSecondaryText(data.subtitle)
            // A null or empty iconUrl falls back to a bundled drawable, looked up by the icon name
            // after camelToSnakeCase; otherwise the icon is loaded from the URL.
            if (data.iconUrl.isNullOrEmpty()) {
                viewBinding.serviceItemView.setIcon(
                    getDrawableResIdFromString(
                        viewBinding.root.context,
                        data.icon.camelToSnakeCase()
                    )
                )
            } else {
                viewBinding.serviceItemView.setIconByUrl(data.iconUrl)
            }

            viewBinding.serviceItemView.setBadgeVisibility(data.budgeIsVisible)
            // The click listener is replaced on every bind, so a recycled holder reports the
            // action of its current item.
            viewBinding.serviceItemView.setOnClickListener {
                listener.invoke(data.action)
            }
        }
    }
}
