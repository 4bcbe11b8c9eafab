/*
 * Binds day-header rows of the details list: each String item is read as a yyyy-MM-dd date and
 * written back in the d MMMM yyyy form.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.viewBinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.DetalizationDetailHeaderRecyclerItemBinding
import kz.lanvifen.core.domain.utils.ext.toLocalDate
import kz.lanvifen.core.domain.utils.ext.toString
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

/** The day before its charges in the details list, as a date reads ("16 December 2026"). */
class DetalizationDetailHeaderViewBinder : ItemViewBinder<String, DetalizationDetailHeaderViewBinder.ViewHolder>() {

    /**
     * attachToParent is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(DetalizationDetailHeaderRecyclerItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.binding.headerTextView.text = item.toLocalDate("yyyy-MM-dd").toString("d MMMM yyyy")
    }

    class ViewHolder(val binding: DetalizationDetailHeaderRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
