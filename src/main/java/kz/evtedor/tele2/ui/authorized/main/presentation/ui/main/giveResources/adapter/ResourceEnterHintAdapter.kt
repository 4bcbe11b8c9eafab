/*
 * Renders drop-down hint rows of resource amounts, formatted as gigabytes or minutes by the type
 * string given at construction. Items come from ArrayAdapter's own list. getView inflates a new
 * row for every position and gives the last row a separate layout group.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.AdapterGiveResourceDropDownHintBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftResourceHintDTO

class ResourceEnterHintAdapter(context: Context, val type: String) : ArrayAdapter<GiftResourceHintDTO>(context, 0) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = AdapterGiveResourceDropDownHintBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, parent, false)
        // getItem may return null, and then a null amount goes into the format string.
        val item: GiftResourceHintDTO? = getItem(position)
        // For the last item, such as position 2 when count is 3, itemViewGroup is hidden and
        // lastItemViewGroup is shown. The regular cost text below is still filled but stays
        // hidden.
        if (position == count-1) {
            binding.itemViewGroup.visibility = View.GONE
            binding.lastItemViewGroup.visibility = View.VISIBLE

            // Only these two exact type strings are matched. Any other type leaves both cost texts
            // at their layout defaults.
            if (type.equals("GIGABYTE_RESOURCE_TYPE")) {
                binding.lastCostTextView.text = context.resources.getString(R.string.give_resources_resource_gigabyte,item?.amount)
            } else if (type.equals("MINUTE_RESOURCE_TYPE")) {
                binding.lastCostTextView.text = context.resources.getString(R.string.give_resources_resource_minute,item?.amount)
            }
        }
        if (type.equals("GIGABYTE_RESOURCE_TYPE")) {
            binding.costTextView.text = context.resources.getString(R.string.give_resources_resource_gigabyte,item?.amount)
        } else if (type.equals("MINUTE_RESOURCE_TYPE")) {
            binding.costTextView.text = context.resources.getString(R.string.give_resources_resource_minute,item?.amount)
        }
        return binding.root
    }

}
