/*
 * A layout manager that gives every child the same size along the scroll axis, so that
 * itemsPerPage children fill one page. RecyclerView builds children's params through the generate
 * methods, which stamp in the size, and params that fail the check are rebuilt.
 */
package kz.zalvafen.finance.presentation.transfer.phone

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Sizes each item so that [itemsPerPage] items fill the visible width (horizontal) or height (vertical).
 */
class LinearLayoutPagerManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val itemsPerPage: Int
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Returning false for params of another width makes RecyclerView rebuild them through
     * generateLayoutParams, which applies the current item size.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return super.checkLayoutParams(lp) && lp!!.width == getItemSize()
    }

    override fun generateDefaultLayoutParams() = setProperItemSize(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams) = setProperItemSize(super.generateLayoutParams(lp))

    private fun setProperItemSize(lp: RecyclerView.LayoutParams) = lp.also {
        val itemSize = getItemSize()

        if (orientation == HORIZONTAL) {
            it.width = itemSize
        } else {
            it.height = itemSize
        }
    }

    private fun getItemSize(): Int {
        // Reads the RecyclerView's own measured width or height, so before measurement this is 0
        // and items get size 0.
        val pageSize = if (orientation == HORIZONTAL) width else height
        // Example: 1080 pixels with itemsPerPage 4 gives 270; 1000 pixels with 3 gives 333.33,
        // rounded to 333, leaving a pixel unfilled.
        return (pageSize.toFloat() / itemsPerPage).roundToInt()
    }

}
