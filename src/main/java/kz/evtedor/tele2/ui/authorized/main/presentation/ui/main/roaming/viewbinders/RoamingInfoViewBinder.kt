/*
 * Renders ComparisonsDTO items as title and value rows with no click handling. onCreateViewHolder
 * inflates AdapterRoamingInfoBinding, and bind copies the title as it is while the value goes
 * through toHtmlForm.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.AdapterRoamingInfoBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.ComparisonsDTO
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

/**
 * It takes no constructor arguments, so its rows carry no callbacks.
 */
class RoamingInfoViewBinder(
) : ItemViewBinder<ComparisonsDTO, RoamingInfoViewBinder.ViewHolder>() {

    inner class ViewHolder(private val viewBinding: AdapterRoamingInfoBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: ComparisonsDTO) {
            viewBinding.run {
                infoRoamingTitleTv.text = item.title
                // Only the value passes through toHtmlForm; the title is assigned without it.
                infoRoamingValueTv.text = item.value.toHtmlForm()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ComparisonsDTO) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val viewBinding = AdapterRoamingInfoBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }
}
