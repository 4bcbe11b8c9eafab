/*
 * Renders one options row in a multi-type list. onCreateViewHolder inflates the item layout, and
 * onBindViewHolder passes the model to the ViewHolder, which sets the title, the icon and the
 * click handling. The icon comes from the model's URL when it has one. Otherwise it comes from a
 * local drawable looked up by name. A click sends the item's action, as a string, to the listener
 * given in the constructor.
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

class OptionsWithSubtitleViewBinder(
    val listener: (String) -> Unit
) : ItemViewBinder<OptionsWithSubtitleUiModel, OptionsWithSubtitleViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = AdapterOptionsItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: OptionsWithSubtitleUiModel) {
        holder.bind(item)
    }

    /**
     * Inner, so the click handler can reach the outer listener.
     */
    inner class ViewHolder(private val viewBinding: AdapterOptionsItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(data: OptionsWithSubtitleUiModel) {
            with(viewBinding) {
                serviceItemView.setPrimaryText(data.title)
                // A null or empty iconUrl falls back to a drawable whose name is the icon's string
                // form passed through camelToSnakeCase. Any non-empty URL takes priority over the
                // local icon.
                if (data.iconUrl.isNullOrEmpty()) {
                    serviceItemView.setIcon(
                        getDrawableResIdFromString(
                            root.context,
                            data.icon.toString().camelToSnakeCase()
                        )
                    )
                } else {
                    serviceItemView.setIconByUrl(data.iconUrl)
                }
                // Each bind replaces the previous listener, so a recycled row reports the action
                // of the item it shows now.
                serviceItemView.setOnClickListener {
                    listener.invoke(data.action.toString())
                }
            }

        }
    }
}
