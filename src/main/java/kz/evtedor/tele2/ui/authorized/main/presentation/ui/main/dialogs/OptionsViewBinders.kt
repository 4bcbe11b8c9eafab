/*
 * Binds more-options items into RecyclerView rows. Each row shows the item's caption, and a tap
 * anywhere on the row reports the item currently bound to that row through clickItem.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.AdapterMoreOptionBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIMoreNavigationItems
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class OptionsViewBinders(
    val clickItem: (UIMoreNavigationItems) -> Unit
) : ItemViewBinder<UIMoreNavigationItems, OptionsViewBinders.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: UIMoreNavigationItems) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = AdapterMoreOptionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val viewBinding: AdapterMoreOptionBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Must be set by bind before the row can be clicked, since the click listener reads it.
         */
        lateinit var optionItem: UIMoreNavigationItems
        init {
            // The listener is attached once, when the holder is created, and reads optionItem only
            // at click time, so a recycled row reports the item it shows now.
            itemView.safeClickListener { clickItem.invoke(optionItem) }
        }

        fun bind(item: UIMoreNavigationItems){
            with(itemView){
                optionItem = item
                viewBinding.optionsTextTv.setText(optionItem.caption)
            }

        }
    }
}
