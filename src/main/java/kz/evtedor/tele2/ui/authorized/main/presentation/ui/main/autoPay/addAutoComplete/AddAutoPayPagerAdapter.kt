/*
 * Supplies the two pages of the add-auto-pay pager, choosing the page fragment from its position.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.addAutoComplete

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are added through the given fragment manager but follow the given fragment's lifecycle.
 */
class AddAutoPayPagerAdapter(
    fragment: Fragment,
    fragmentManager: FragmentManager,
    val context: Context?
) :
    FragmentStateAdapter(fragmentManager, fragment.lifecycle) {

    override fun getItemCount() = COUNT

    /**
     * Position 0 gives the period page, and any other position gives the threshold page. With
     * COUNT at 2, position 1 is the threshold page.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0)
            AddAutoPayByPeriodFragment()
        else
            AddAutoPayByThresholdFragment()
    }

    companion object {
        const val COUNT = 2
    }
}
