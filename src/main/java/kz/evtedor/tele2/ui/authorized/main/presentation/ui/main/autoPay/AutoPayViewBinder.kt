/*
 * Turns UIAutoPay items into list rows for a multi-type adapter. Each row shows the name, a second
 * line chosen by the payment type, and the amount. A tap on the menu icon sends the item and its
 * current position to the host's listener.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.ItemAutopayBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UIAutoPay
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

/**
 * The listener gets the tapped item and the row's layoutPosition at the moment of the click.
 */
class AutoPayViewBinder(
    val listener: (UIAutoPay, Int) -> Unit
) : ItemViewBinder<UIAutoPay, AutoPayViewBinder.AutoPayViewHolder>() {

    companion object {
        /**
         * Day and month only; epoch millisecond 0 gives "01.01" in a UTC time zone and "31.12"
         * west of UTC.
         */
        private const val DATE_FORMAT = "dd.MM"
        private const val TAG = "auto_pay_view_binder"
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AutoPayViewHolder {
        return AutoPayViewHolder(
            ItemAutopayBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AutoPayViewHolder, item: UIAutoPay) {
        holder.bind(item)
    }

    inner class AutoPayViewHolder(private val viewBinding: ItemAutopayBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: UIAutoPay) {
            itemView.apply {
                if (item.title != null) {
                    viewBinding.nameTv.text = item.title
                } else {
                    viewBinding.nameTv.text = context.getString(R.string.autopay_without_name)
                }
                // Every branch sets the second line, including the empty one for other or null
                // types, so a reused row never keeps old text.
                if (item.type == "BY_THRESHOLD") {
                    viewBinding.secondaryTextTv.text =
                        context.getString(R.string.autopay_by_threshold, item.threshold)
                } else if (item.type == "BY_PERIOD") {
                    // nextPayDate is read as epoch milliseconds; if it is null, the date part of
                    // the text is empty.
                    val date = item.nextPayDate?.toLong()?.let { Date(it) }
                    val formattedDate = date?.let { SimpleDateFormat(DATE_FORMAT).format(it) } ?: ""
                    viewBinding.secondaryTextTv.text =
                        context.getString(R.string.autopay_by_period, formattedDate, item.interval)
                } else {
                    viewBinding.secondaryTextTv.text = ""
                }

                // The amount is shown by its plain toString, with no currency sign or grouping.
                viewBinding.priceTv
                    .text = (item.amount).toString()

                // The click handler is set again on each bind, so it always refers to the item
                // that is bound now.
                viewBinding.menuIv.safeClickListener {
                    listener.invoke(item, layoutPosition)
                }
            }
        }
    }
}
