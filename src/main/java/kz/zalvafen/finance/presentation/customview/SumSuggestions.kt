package kz.zalvafen.finance.presentation.customview

import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.finance.presentation.transfer.phone.LinearLayoutPagerManager

/**
 * The suggested sums of an amount field, in one row of [list]: a tap picks one ([onPicked]), and
 * [clear] takes the pick away once the user types a sum of their own.
 */
class SumSuggestions(
    private val list: RecyclerView,
    private val title: (Int) -> String,
    private val onPicked: (Int) -> Unit,
) {
    private var sums: List<Int> = emptyList()
    private val adapter = CarouselSelectorAdapter { item -> items.indexOf(item).takeIf { it >= 0 }?.let { pick(sums[it]) } }
    private var items: List<CarouselItem> = emptyList()

    init {
        list.adapter = adapter
    }

    fun show(sums: List<Int>) {
        this.sums = sums
        list.layoutManager = LinearLayoutPagerManager(list.context, RecyclerView.HORIZONTAL, false, sums.size.coerceAtLeast(1))
        submit(picked = null)
    }

    fun clear() = submit(picked = null)

    private fun pick(sum: Int) {
        submit(picked = sum)
        onPicked(sum)
    }

    private fun submit(picked: Int?) {
        items = sums.map { CarouselItem(title(it), isChecked = it == picked) }
        adapter.submitList(items)
    }
}
