/*
 * Supplies the two tabs of a ViewPager2, with gigabytes first and minutes second. The fragment
 * manager and the host fragment's lifecycle are passed to FragmentStateAdapter, which asks
 * createFragment for pages as needed.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.tabs.gigabytes.GiveGigabytesFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.tabs.minutes.GiveMinutesFragment

class GiveResourcesPagerAdapter(
    fragement: Fragment,
    fragmentManager: FragmentManager,
    val context: Context?,
) : FragmentStateAdapter(
    fragmentManager,
    fragement.lifecycle
) {
    companion object {
        /**
         * getItemCount returns this value, so only positions 0 and 1 are requested. Adding a tab
         * means raising this value and adding a branch in createFragment.
         */
        const val PAGE_COUNT = 2
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives the gigabytes tab, and every other position gives the minutes tab; with
        // PAGE_COUNT 2, that other position is only 1.
        return when (position) {
            0 -> {
                GiveGigabytesFragment()
            }
            else -> {
                GiveMinutesFragment()
            }
        }
    }


    override fun getItemCount():Int {
        return PAGE_COUNT
    }

}
