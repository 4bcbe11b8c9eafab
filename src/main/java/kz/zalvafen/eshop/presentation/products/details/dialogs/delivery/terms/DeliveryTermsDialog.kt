/*
 * Builds the delivery terms list from DeliveryType.values(), mapping each type to a title string
 * and a description string. An anonymous adapter shows them in the enum's declaration order. The
 * rows are static resources, with nothing loaded and no state kept.
 */
package kz.zalvafen.eshop.presentation.products.details.dialogs.delivery.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.DialogDeliveryTermsBinding
import kz.zalvafen.eshop.databinding.ItemDeliveryTermBinding
import kz.zalvafen.eshop.presentation.theme.EshopBindingBaseBottomSheetDialog

/** How a device reaches its buyer: each delivery type with its terms. */
class DeliveryTermsDialog : EshopBindingBaseBottomSheetDialog<DialogDeliveryTermsBinding>(
    DialogDeliveryTermsBinding::inflate, R.layout.dialog_delivery_terms
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The when has no else branch, so a new DeliveryType will not compile until it is given
        // its strings here.
        val terms = DeliveryType.values().map {
            when (it) {
                DeliveryType.COURIER -> R.string.dialog_delivery_terms_by_courier_title to R.string.dialog_delivery_terms_by_courier_description
                DeliveryType.SELF_PICKUP -> R.string.dialog_delivery_terms_self_pickup_title to R.string.dialog_delivery_terms_self_pickup_description
            }
        }
        binding.dialogDeliveryTermsRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.dialogDeliveryTermsRecyclerview.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemDeliveryTermBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemDeliveryTermBinding.bind(holder.itemView)
                item.itemDeliveryTermTitle.setText(terms[position].first)
                item.itemDeliveryTermDescription.setText(terms[position].second)
            }

            override fun getItemCount() = terms.size
        }
        binding.dialogDeliveryTermsTopAppBarCloseButton.setOnSafeClickListener { dismiss() }
    }
}
