/*
 * Binds a RoamingService into one selectable row of a service list, marking the row whose id
 * equals the service given at construction. That selection is fixed for the binder's lifetime, so
 * showing a different choice needs a new binder and a rebind; a row tap only reports the item
 * through clickItem.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.ItemRoamingDialogServiceBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingService
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class ServicesViewBinders(
    private val service: RoamingService?,
    private val clickItem: ((data: RoamingService) -> Unit)
) : ItemViewBinder<RoamingService, ServicesViewBinders.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val viewBinding = ItemRoamingDialogServiceBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }


    inner class ViewHolder(private val viewBinding: ItemRoamingDialogServiceBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: RoamingService) {
            viewBinding.titleTv.text = item.title.toHtmlForm()
            viewBinding.descTv.text = item.value.toHtmlForm()

            // With a null service no item with a non-null id matches, so nothing is marked.
            viewBinding.selectedIv.isVisible = item.id == service?.id

            // Both branches set a background, so a recycled row never keeps the grey of an earlier
            // selected item.
            if (item.id == service?.id) {
                viewBinding.contentView.setBackgroundColor(
                    ContextCompat.getColor(
                        viewBinding.root.context,
                        R.color.colorGrayLight
                    )
                )
            } else viewBinding.contentView.setBackgroundColor(Color.WHITE)

            // The listener is replaced on each bind, so it reports the item now shown.
            viewBinding.root.setOnClickListener {
                clickItem.invoke(item)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RoamingService) {
        holder.bind(item)
    }

}
