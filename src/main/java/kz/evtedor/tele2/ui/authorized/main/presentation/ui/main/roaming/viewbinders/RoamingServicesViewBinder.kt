/*
 * Renders DetailOptionsDTO items as title and value rows without click handling.
 * onCreateViewHolder inflates ItemRoamingServiceBinding, and bind reads both texts from the item's
 * nested data object.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.ItemRoamingServiceBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailOptionsDTO
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

/**
 * It takes no constructor arguments, so no callbacks from the screen reach these rows.
 */
class RoamingServicesViewBinder(
) : ItemViewBinder<DetailOptionsDTO, RoamingServicesViewBinder.ViewHolder>() {

    inner class ViewHolder(private val viewBinding: ItemRoamingServiceBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: DetailOptionsDTO) {
            viewBinding.run {
                // Both title and value go through toHtmlForm, whereas RoamingInfoViewBinder
                // converts only the value.
                serviceTitleTv.text = item.data.title.toHtmlForm()
                serviceValueTv.text = item.data.value.toHtmlForm()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetailOptionsDTO) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val viewBinding = ItemRoamingServiceBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }
}
