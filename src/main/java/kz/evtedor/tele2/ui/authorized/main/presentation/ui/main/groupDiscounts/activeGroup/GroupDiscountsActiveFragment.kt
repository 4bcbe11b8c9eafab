/*
 * Two ViewPager2 pages with matching tabs, both driven by one list of title-and-constructor pairs.
 * The adapter builds each page from that list and the mediator titles each tab from it, so
 * reordering the list moves a page and its tab together.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.activeGroup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.GroupHistoryFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.participants.ParticipantsFragment
import kz.evtedor.tele2.ui.widgets.HeaderView

/** The number's discount group: a tab of its members and one of its history. */
class GroupDiscountsActiveFragment : Fragment(R.layout.fragment_group_discounts_active) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<HeaderView>(R.id.headerView).apply {
            setTitle(getString(R.string.gd_title))
            leftIcon?.setOnClickListener { activity?.finish() }
        }
        // Each second element is a constructor reference; createFragment calls it, so every
        // request from the adapter yields a new fragment.
        val tabs = listOf(R.string.gd_members to ::ParticipantsFragment, R.string.gd_history to ::GroupHistoryFragment)
        val pager = view.findViewById<ViewPager2>(R.id.gdViewPager)
        // Passing this fragment makes the pages its child fragments.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int): Fragment = tabs[position].second()
        }
        // attach requires the pager's adapter to be set already, so this call must stay after the
        // assignment above.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.gdTabLayout), pager) { tab, position -> tab.setText(tabs[position].first) }.attach()
    }
}
