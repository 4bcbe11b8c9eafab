/*
 * Two RecyclerView adapters for the catalogue. ProductRVA draws product cards from a list the
 * screen assigns. BrandRVA draws brand chips from a list and a selection handed over together in
 * submit(). Both rebind every row on each update, and each passes taps back through its
 * constructor callback without changing its own data. The selection is changed by whoever handles
 * the tap and comes back through the next submit().
 */
package kz.zalvafen.eshop.presentation.products

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import kz.zalvafen.eshop.databinding.ItemChipsBinding
import kz.zalvafen.eshop.databinding.ItemProductBinding
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData
import kz.zalvafen.eshop.presentation.extentions.toFormattedPrice

/** The catalogue's devices: picture, brand and model, and the price (the old one struck through under a discount). */
class ProductRVA(private val onProductClicked: (ProductData) -> Unit) : RecyclerView.Adapter<ProductRVA.ViewHolder>() {

    /**
     * Each assignment redraws the whole list with notifyDataSetChanged; there is no per-item
     * diffing.
     */
    var products: List<ProductData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(private val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductData) = with(binding) {
            itemProductImage.load(item.image)
            // Non-null parts are joined with a space. Example: brand "Acme" and name "X1" give
            // "Acme X1"; a null brand gives just "X1".
            itemProductTitle.text = listOfNotNull(item.brand, item.name).joinToString(" ")
            itemProductPriceWithDiscount.text = (item.priceDiscount ?: item.priceSum).toFormattedPrice()
            // The old price is shown only under a discount. Its text and strike-through are still
            // set every time, so a recycled row is always fully bound.
            itemProductPriceWithoutDiscount.isVisible = item.priceDiscount != null
            itemProductPriceWithoutDiscount.text = item.priceSum.toFormattedPrice()
            itemProductPriceWithoutDiscount.paintFlags = itemProductPriceWithoutDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The listener is replaced on every bind, so a recycled row reports the product it
            // currently shows.
            root.setOnClickListener { onProductClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(products[position])

    override fun getItemCount() = products.size
}

/** The brands above the catalogue; the chosen one is shown selected. */
class BrandRVA(private val onBrandClicked: (String) -> Unit) : RecyclerView.Adapter<BrandRVA.ViewHolder>() {

    private var brands: List<String> = emptyList()
    private var selected: String? = null

    /**
     * Brands and selection are replaced together, and every chip is rebound so its selected flag
     * matches.
     */
    fun submit(brands: List<String>, selected: String?) {
        this.brands = brands
        this.selected = selected
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemChipsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(brand: String) {
            binding.itemChipsText.text = brand
            // Compared by string equality. A null selection highlights no chip.
            binding.itemChipsText.isSelected = brand == selected
            binding.itemChipsText.setOnClickListener { onBrandClicked(brand) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemChipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(brands[position])

    override fun getItemCount() = brands.size
}
