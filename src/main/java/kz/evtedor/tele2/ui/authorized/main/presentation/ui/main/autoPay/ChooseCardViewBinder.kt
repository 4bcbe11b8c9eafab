/*
 * Shows saved payment cards as list rows and reports the card the user taps. The multi-adapter
 * calls onCreateViewHolder to inflate one row per holder, then onBindViewHolder for each item,
 * which passes the UICard to the holder. The holder writes the card mask into the row and sends
 * clicks on the whole row to the constructor's listener.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.ItemCardChoiceBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UICard
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class ChooseCardViewBinder(val listener: (card: UICard) -> Unit) : ItemViewBinder<UICard, ChooseCardViewBinder.ChooseCardViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ChooseCardViewHolder {
        // The row is not attached here because RecyclerView attaches it itself; parent is passed
        // so the row's layout params resolve.
        val binding = ItemCardChoiceBinding.inflate(inflater, parent, false)
        return ChooseCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseCardViewHolder, item: UICard) {
        holder.bind(item)
    }

    inner class ChooseCardViewHolder(private val viewBinding: ItemCardChoiceBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: UICard) {
            viewBinding.apply {
                cardTv.text = item.cardMask
                // The click handler is set again on every bind, so a recycled row reports its
                // current card rather than an earlier one.
                itemView.safeClickListener {
                    listener(item)
                }
            }
        }
    }

    companion object {
        private const val TAG = "choose_card_view_binder"
    }
}
