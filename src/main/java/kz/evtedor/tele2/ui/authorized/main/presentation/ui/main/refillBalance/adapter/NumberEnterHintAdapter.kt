/*
 * Supplies dropdown rows for bound phone numbers, each showing the number's caption and its
 * owner's name. Every row is inflated fresh from the binding, and the final position switches to a
 * separate view group.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.AdapterRefillBalanceEnterNumberHintBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.BoundPhoneNumbersDTO

class NumberEnterHintAdapter(
    context: Context
) : ArrayAdapter<BoundPhoneNumbersDTO>(context, R.layout.adapter_refill_balance_enter_number_hint) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewBinding =
            AdapterRefillBalanceEnterNumberHintBinding.inflate(inflater, parent, false)

        // With a null item both text views get null text, since every assignment uses safe calls.
        val item = getItem(position)

        // The last row uses its own layout group
        if (position == count - 1) {
            viewBinding.apply {
                lastItemViewGroup.visibility = View.VISIBLE
                itemViewGroup.visibility = View.GONE
                lastPhoneNumberView.text = item?.caption
                lastOwnerTextView.text = item?.name
            }
        }

        // Runs for every row, including the last, so the hidden normal group is filled there too.
        viewBinding.apply {
            phoneNumberView.text = item?.caption
            ownerTextView.text = item?.name
        }

        return viewBinding.root
    }
}
