/*
 * Lists RoamingService items as clickable title rows. bind makes the row visible, shows the title
 * through toHtmlForm, routes taps on roamingServiceView to clickListener, then posts the whole
 * itemView to checkForTutorial. The flow matches RoamingSearchViewBinder, except that the tutorial
 * callback gets the row root rather than an inner view.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.AdapterRoamingServicesBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingService
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class RoamingServiceViewBinder(
    val clickListener: (RoamingService) -> Unit,
    val checkForTutorial: (View) -> Unit,
) : ItemViewBinder<RoamingService, RoamingServiceViewBinder.ViewHolder>() {

    inner class ViewHolder(private val viewBinding: AdapterRoamingServicesBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * bind shows the row first. The tutorial check below receives this same itemView.
         */
        fun bind(item: RoamingService) = viewBinding.run {
            // This is set on every bind, so a recycled holder whose itemView was hidden is shown
            // again for its new item.
            itemView.isVisible = true
            serviceTitleTv.text = item.title.toHtmlForm()
            roamingServiceView.setOnClickListener {
                clickListener(item)
            }
            // Each bind queues one more callback, so a holder rebound several times calls
            // checkForTutorial several times.
            itemView.post {
                checkForTutorial(itemView)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RoamingService) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val viewBinding = AdapterRoamingServicesBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }
}
