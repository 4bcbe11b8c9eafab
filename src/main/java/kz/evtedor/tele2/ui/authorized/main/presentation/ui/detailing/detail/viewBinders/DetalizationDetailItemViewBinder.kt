/*
 * Binds UIDetailItem rows in a RecyclerView through the multi-adapter's ItemViewBinder:
 * onCreateViewHolder inflates the row binding, and onBindViewHolder hands each item to the
 * holder's bind. The holder records the title's layout gravity when it is constructed, so a reused
 * row can get that gravity back after an earlier bind changed it.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.viewBinders

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.DetalizationDetailRecyclerItemBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.model.UIDetailItem
import kz.evtedor.tele2.utils.extensions.loadImageWithUrlOrResource
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class DetalizationDetailItemViewBinder : ItemViewBinder<UIDetailItem, DetalizationDetailItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(DetalizationDetailRecyclerItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: UIDetailItem) {
        holder.bind(item)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {

        private val viewBinding: DetalizationDetailRecyclerItemBinding
        /**
         * Read from the freshly inflated layout before any bind can set CENTER_VERTICAL on the
         * title.
         */
        private val defaultTitleGravity: Int

        constructor(viewBinding: DetalizationDetailRecyclerItemBinding) : super(viewBinding.root) {
            this.viewBinding = viewBinding
            this.defaultTitleGravity = viewBinding.detailTitleTextView.gravity
        }

        fun bind(item: UIDetailItem) {
            with(viewBinding) {
                detailTitleTextView.text = item.spendingName
                detailSubtitleTextView.text = item.spendingDetail
                // The amount is formatted through the detailing_amount string resource, not shown
                // raw.
                leftPriceTextView.text = root.context.getString(R.string.detailing_amount, item.amount)
                leftTimeTextView.text = item.time
                detailIconView.loadImageWithUrlOrResource(item.iconUrl, item.icon)


                // Both branches set gravity and visibility explicitly so a recycled holder does
                // not keep a previous row's centered title or hidden subtitle.
                if (item.spendingDetail.isEmpty()) {
                    detailTitleTextView.gravity = Gravity.CENTER_VERTICAL
                    detailSubtitleTextView.visibility = View.GONE
                } else {
                    detailTitleTextView.gravity = defaultTitleGravity
                    detailSubtitleTextView.visibility = View.VISIBLE
                }
            }
        }
    }
}
