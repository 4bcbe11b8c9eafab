package kz.zalvafen.finance.presentation.customview

/** The suggested sums of an amount field as carousel items ("1000 ₸"), at most one of them checked. */
class SuggestionsDataFactory {

    private var items: List<CarouselItem> = emptyList()

    fun setList(suggestions: List<Int>) {
        items = suggestions.map { CarouselItem(title = "$it $CURRENCY", isChecked = false) }
    }

    fun getData(): List<CarouselItem> = items

    fun setSelectedItem(item: CarouselItem) {
        items = items.map { it.copy(isChecked = it.title == item.title) }
    }

    fun unselectAll() {
        items = items.map { it.copy(isChecked = false) }
    }

    private companion object {
        const val CURRENCY = "₸"
    }
}
