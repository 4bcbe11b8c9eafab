/*
 * Supplies the stocks pager's two tabs, creating one list fragment per position and passing it its
 * stock type.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.viewPagerStocks

import android.content.Context

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

class StocksPagerAdapter(
	fragment: Fragment,
	fragmentManager: FragmentManager,
	val context: Context?
) : FragmentStateAdapter(
	fragmentManager, fragment.lifecycle
) {

	companion object {
		/**
		 * Must not exceed stockTypes.size, because createFragment indexes that array by position.
		 */
		const val PAGE_COUNT = 2
		val stockTypes = arrayOf("ACTIVE", "ARCHIVED")
	}

	override fun getItemCount(): Int = PAGE_COUNT

	override fun createFragment(position: Int): Fragment {
		val fragment = ActualOrArchivalStocksFragment()
		// Position 0 gets ACTIVE and 1 gets ARCHIVED; this key must match the fragment's
		// ARG_STOCK_TYPE.
		fragment.arguments = bundleOf(
			"ARG_STOCK_TYPE" to stockTypes[position]
		)
		return fragment
	}
}
