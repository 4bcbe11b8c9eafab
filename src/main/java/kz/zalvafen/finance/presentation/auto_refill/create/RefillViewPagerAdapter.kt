/*
 * Supplies the two tab pages of the auto-refill creation screen to a ViewPager2, building the
 * tariff page at position 0 and the balance page at position 1.
 */
package kz.zalvafen.finance.presentation.auto_refill.create

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import kz.zalvafen.finance.presentation.auto_refill.create.balance.RefillByBalanceFragment
import kz.zalvafen.finance.presentation.auto_refill.create.tariff.RefillByTariffFragment

/**
 * Must equal the number of positions that createFragment handles.
 */
private const val TAB_COUNT = 2

class RefillViewPagerAdapter(
    fragment: Fragment,
    fragmentManager: FragmentManager,
): FragmentStateAdapter(fragmentManager, fragment.lifecycle) {

    override fun getItemCount(): Int = TAB_COUNT

    /**
     * Any position other than 0 or 1 throws UnknownError.
     */
    override fun createFragment(position: Int): Fragment = when(position) {
        REFILL_BY_TARIFF_POSITION -> RefillByTariffFragment()
        REFILL_BY_BALANCE_POSITION -> RefillByBalanceFragment()
        else -> throw UnknownError()
    }

    companion object {
        const val REFILL_BY_TARIFF_POSITION = 0
        const val REFILL_BY_BALANCE_POSITION = 1
    }
}
