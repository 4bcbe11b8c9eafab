/*
 * Renders refill-balance hint rows as a single-choice toggle list and reports the tapped hint's
 * value to the listener passed in. The selection lives in two binder-level fields that every
 * holder shares. Each click rewrites mCheckedPosition and asks the adapter to redraw the old and
 * new rows. The redraw in bind then applies the checked look and records that row as
 * previousCheckedPosition.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.viewBinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.AdapterRefillSuggestionHintBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceHintDTO
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class SuggestionHintViewBinder(val listener: (String) -> Unit):
    ItemViewBinder<RefillBalanceHintDTO,SuggestionHintViewBinder.ViewHolder>() {
    inner class ViewHolder(private val viewBinding: AdapterRefillSuggestionHintBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(data: RefillBalanceHintDTO) {
            with(viewBinding) {
                // This is computed at bind time and captured by the click lambda below, so a click
                // acts on the state from the row's last bind.
                val isChecked = layoutPosition == mCheckedPosition
                valueTextView.text = data.title
                if (isChecked) {
                    // Only a row drawn as checked updates this field, so the next click knows
                    // which row to redraw unchecked.
                    previousCheckedPosition = layoutPosition
                    setCheckedView(true)
                } else {
                    setCheckedView(false)
                }
                valueTextView.setOnClickListener {
                    // Tapping the checked row clears the choice. For example, with row 2 checked,
                    // tapping row 4 sets 4 and redraws rows 2 and 4, and row 4's rebind sets
                    // previousCheckedPosition to 4.
                    mCheckedPosition = if (isChecked) -1 else layoutPosition
                    adapter.notifyItemChanged(previousCheckedPosition)
                    adapter.notifyItemChanged(layoutPosition)
                    // The listener receives the value as text even when the tap unchecks the row.
                    listener.invoke("${data.value}")
                }
            }
        }
        private fun setCheckedView(isChecked: Boolean) {
            with(viewBinding) {
                valueTextView.isChecked = isChecked
                if (isChecked)
                    valueTextView.setTextColor(ContextCompat.getColor(root.context,R.color.colorWhite))
                else
                    valueTextView.setTextColor(ContextCompat.getColor(root.context,R.color.colorBlack))

            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val viewBinding = AdapterRefillSuggestionHintBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RefillBalanceHintDTO) = holder.bind(item)

    /**
     * -1 means that no row is checked.
     */
    var mCheckedPosition: Int = -1
    var previousCheckedPosition: Int = -1
}
