/*
 * Shows a fixed list of PhoneValidationResult rows in a RecyclerView. Each row has the
 * requirement's name, taken from a string resource, and an icon marking pass or fail. The list is
 * read by position at bind time, and its size is the item count. Nothing here changes the list
 * after construction.
 */
package kz.zalvafen.eshop.presentation.authorization.validation.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.ItemPhoneValidationRequirementsBinding

class PhoneValidationRequirementsRVA(
    private val list: List<PhoneValidationResult>,
    private val context: Context,
) : RecyclerView.Adapter<PhoneValidationRequirementsRVA.ViewHolder>() {


    /**
     * Declared inner so bind can reach the adapter's context to resolve each requirement's
     * nameResId.
     */
    inner class ViewHolder(private val binding: ItemPhoneValidationRequirementsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(phoneValidationResult: PhoneValidationResult) {
            binding.itemPhoneValidationRequirementsText.text =
                context.getString(phoneValidationResult.requirement.nameResId)
            // The choice is binary: isValid true gives the validated icon, and false gives the
            // failed one.
            if (phoneValidationResult.isValid) {
                binding.itemPhoneValidationRequirementsIcon.setImageResource(R.drawable.ic_validated)
            } else {
                binding.itemPhoneValidationRequirementsIcon.setImageResource(R.drawable.ic_failed)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val itemBinding = ItemPhoneValidationRequirementsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size


}
