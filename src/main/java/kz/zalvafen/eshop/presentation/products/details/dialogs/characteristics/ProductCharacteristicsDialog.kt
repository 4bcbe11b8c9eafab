/*
 * Shows a device's characteristics from a Parcelable array of groups passed in the arguments. The
 * data is drawn as nested lists. GroupRVA gives each group a row holding its own RecyclerView, and
 * CharacteristicRVA fills that with a header row made from the group, followed by the group's
 * characteristics. The header's bold type depends on it being the first item of the inner list.
 */
package kz.zalvafen.eshop.presentation.products.details.dialogs.characteristics

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.DialogProductCharacteristicsBinding
import kz.zalvafen.eshop.databinding.ItemProductCharacteristicBinding
import kz.zalvafen.eshop.databinding.ItemProductCharacteristicsGroupBinding
import kz.zalvafen.eshop.presentation.products.models.ProductCharacteristicGroupUiModel
import kz.zalvafen.eshop.presentation.products.models.ProductCharacteristicUiModel
import kz.zalvafen.eshop.presentation.theme.EshopBindingBaseBottomSheetDialog

/** A device's characteristics by group (argument characteristics). */
class ProductCharacteristicsDialog : EshopBindingBaseBottomSheetDialog<DialogProductCharacteristicsBinding>(
    DialogProductCharacteristicsBinding::inflate, R.layout.dialog_product_characteristics, isExpanded = true
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model's class loader is set so the bundle can unparcel the array into
        // ProductCharacteristicGroupUiModel objects.
        val arguments = requireArguments().apply { classLoader = ProductCharacteristicGroupUiModel::class.java.classLoader }
        @Suppress("DEPRECATION")
        val groups = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelableArray(CHARACTERISTICS, ProductCharacteristicGroupUiModel::class.java)
        } else {
            arguments.getParcelableArray(CHARACTERISTICS)?.filterIsInstance<ProductCharacteristicGroupUiModel>()?.toTypedArray()
        }.orEmpty().toList()
        binding.dialogProductCharacteristicsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.dialogProductCharacteristicsRecyclerView.adapter = GroupRVA(groups)
        binding.dialogProductCharacteristicsTopAppBarCloseButton.setOnSafeClickListener { dismiss() }
    }

    /** Each group is a list of its own: its name in bold, then its characteristics. */
    private class GroupRVA(private val groups: List<ProductCharacteristicGroupUiModel>) : RecyclerView.Adapter<GroupRVA.ViewHolder>() {

        class ViewHolder(val binding: ItemProductCharacteristicsGroupBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemProductCharacteristicsGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val group = groups[position]
            /**
             * A header row built from the group's id and name. The remaining fields are left null.
             */
            val header = ProductCharacteristicUiModel(group.id, group.name, null, null, null, null)
            /**
             * A new layout manager and inner adapter are created on every bind. A null
             * characteristicValues leaves only the header.
             */
            holder.binding.itemProductCharacteristicGroupRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
            holder.binding.itemProductCharacteristicGroupRecyclerView.adapter = CharacteristicRVA(listOf(header) + group.characteristicValues.orEmpty())
        }

        override fun getItemCount() = groups.size
    }

    private class CharacteristicRVA(private val items: List<ProductCharacteristicUiModel>) : RecyclerView.Adapter<CharacteristicRVA.ViewHolder>() {

        class ViewHolder(val binding: ItemProductCharacteristicBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemProductCharacteristicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
            val item = items[position]
            itemProductCharacteristicName.text = item.name
            /**
             * Both typefaces are set explicitly because a recycled row may still be bold from an
             * earlier header.
             */
            itemProductCharacteristicName.setTypeface(null, if (position == 0) Typeface.BOLD else Typeface.NORMAL)
            itemProductCharacteristicValue.text = item.value
            itemProductCharacteristicMeasurement.text = item.measurement
        }

        override fun getItemCount() = items.size
    }

    companion object {
        const val CHARACTERISTICS = "characteristics"
    }
}
