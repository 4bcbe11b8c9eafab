/*
 * Holds a carousel entry's title and a mutable checked flag, unchecked by default.
 */
package kz.zalvafen.finance.presentation.customview

data class CarouselItem(val title: String, var isChecked: Boolean = false)
