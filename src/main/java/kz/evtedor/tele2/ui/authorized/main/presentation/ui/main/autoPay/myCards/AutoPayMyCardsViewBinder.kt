/*
 * Binds UICard items into rows for a multi-type adapter: onCreateViewHolder inflates the card item
 * layout and onBindViewHolder passes each item to the holder, which shows the card mask and wires
 * the delete icon to the constructor's listener.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.myCards

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kz.evtedor.tele2.databinding.ItemAutocompleteCardBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UICard
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class AutoPayMyCardsViewBinder(
    val listener: (Int, UICard) -> Unit
) : ItemViewBinder<UICard, AutoPayMyCardsViewBinder.CardViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CardViewHolder {
        val viewBinding = ItemAutocompleteCardBinding.inflate(inflater, parent, false)
        return CardViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, item: UICard) {
        holder.bind(item)
    }

    /**
     * Inner so the click handler can reach the binder's listener.
     */
    inner class CardViewHolder(private val viewBinding: ItemAutocompleteCardBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: UICard) {
            viewBinding.cardNumberTv.text = item.cardMask
            viewBinding.deleteCardIv.safeClickListener {
                // layoutPosition is read when the click happens, so it gives the row's position at
                // that moment rather than at bind time.
                listener(layoutPosition, item)
            }
        }
    }
}
