/*
 * Binds each stocks entry to a list row. The binder inflates the row layout for each holder and
 * passes every item to the holder's bind. That bind fills in the image, title, period, status
 * colour and button captions, and wires the two buttons to the callbacks given at construction.
 * Holders are reused across items, so bind sets visibility and status colour afresh each time.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.viewBinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.AdapterStocksRecyclerItemBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.StocksDTO
import kz.lanvifen.deprecated.core_application.utils.extensions.loadImageWithCache
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class StocksViewBinder(
    val showDetails: (StocksDTO) -> Unit,
    val accept: (StocksDTO) -> Unit
) : ItemViewBinder<StocksDTO, StocksViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AdapterStocksRecyclerItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: StocksDTO) {
        holder.bind(item)
    }

    inner class ViewHolder(
        private val viewBinding: AdapterStocksRecyclerItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * These colours are captured once, when the holder is created, so the default branch can
         * undo an ACCEPTED or EXPIRED colour left over from a reused row.
         */
        private val defaultStatusColors = viewBinding.stocksStatusTextView.textColors

        fun bind(data: StocksDTO) {
            // Prefer the 480px image, fall back to the plain image
            val imageList = data.imageList
                ?.filter {it.media?.value == "480px"}
            // The first item whose media is 480px is shown; a null or unmatched list falls back to
            // data.image, which hides the view when null or empty.
            if (!imageList.isNullOrEmpty()) {
                viewBinding.stockImageView.isVisible = true
                viewBinding.stockImageView.loadImageWithCache(imageList.first().image ?: "")
            } else {
                viewBinding.stockImageView.isVisible = !data.image.isNullOrEmpty()

                data.image?.let {
                    viewBinding.stockImageView.loadImageWithCache(it)
                }
            }
            viewBinding.stockTitle.text = data.title ?: ""
            viewBinding.stockDate.isVisible = !data.period.isNullOrEmpty()
            viewBinding.stockDate.text = data.period ?: ""

            if (data.status?.code == "ACCEPTED") {
                viewBinding.stocksStatusTextView.setTextColor(
                    ContextCompat.getColor(viewBinding.root.context, R.color.colorTariffEthernet)
                )
            } else if (data.status?.code ?: "" == "EXPIRED") {
                viewBinding.stocksStatusTextView.setTextColor(
                    ContextCompat.getColor(viewBinding.root.context, R.color.colorBalance)
                )
            } else {
                viewBinding.stocksStatusTextView.setTextColor(defaultStatusColors)
            }

            // When the status is null the view is hidden, so a title left over from an earlier
            // item stays unseen.
            viewBinding.stocksStatusTextView.isVisible = data.status != null
            data.status?.let { viewBinding.stocksStatusTextView.text = it.title }

            // The stockButtons container's visibility depends only on buttonDetail, whatever
            // buttonAccept holds.
            viewBinding.stockButtons.isVisible =
                data.buttonDetail != null

            data.buttonDetail?.let { viewBinding.moreInfoTextView.text = it.caption }

            viewBinding.acceptButtonView.isVisible =
                data.buttonAccept != null

            data.buttonAccept?.let { viewBinding.acceptButtonView.text = it.caption }

            // Listeners are replaced on every bind, so a click always reports the item currently
            // bound to this holder.
            viewBinding.moreInfoTextView.setOnClickListener {
                showDetails.invoke(data)
            }

            viewBinding.acceptButtonView.setOnClickListener {
                accept.invoke(data)
            }
        }
    }

}
