/*
 * Shows option items as rows in a RecyclerView. The adapter asks this binder to inflate a row,
 * then hands each item to the row's ViewHolder. The ViewHolder fills in the icon, the title and
 * the button text, and wires the button to the clickItem callback that the binder was built with.
 * The icon name is converted with camelToSnakeCase and then passed to getDrawableResIdFromString
 * to get the image resource.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.AdapterDailyPacketOptionsBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIOptionsItem
import kz.evtedor.tele2.utils.getDrawableResIdFromString
import kz.evtedor.tele2.utils.extensions.camelToSnakeCase
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class DailyPacketOptionsViewBinders(
    private val clickItem: (UIOptionsItem) -> Unit
) : ItemViewBinder<UIOptionsItem, DailyPacketOptionsViewBinders.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The row is inflated with attachToParent false because the RecyclerView adds the row view
        // itself.
        val binding = AdapterDailyPacketOptionsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: UIOptionsItem) {
        holder.bind(item)
    }

    inner class ViewHolder(private val viewBinding: AdapterDailyPacketOptionsBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Holds the item from the most recent bind, so the button listener reports the item the
         * row shows now.
         */
        lateinit var optionsItem: UIOptionsItem

        fun bind(item: UIOptionsItem){
            optionsItem = item

            // The let block returns Unit, so the elvis return runs only when the root has no
            // context; in that case the text, the button and the listener keep whatever the
            // earlier bind set.
            viewBinding.root.context?.let {
                viewBinding.iconIv.setImageResource(
                    getDrawableResIdFromString(
                        it,
                        optionsItem.icon.camelToSnakeCase()
                    )
                )
            } ?: return
            viewBinding.textTv.setText(optionsItem!!.title)
            viewBinding.actionBv.setText(optionsItem.button)

            // Each bind sets a new listener in place of the old one, so a recycled row never
            // reports an item it showed before.
            viewBinding.actionBv.setOnClickListener {
                clickItem.invoke(optionsItem)
            }
        }
    }
}
