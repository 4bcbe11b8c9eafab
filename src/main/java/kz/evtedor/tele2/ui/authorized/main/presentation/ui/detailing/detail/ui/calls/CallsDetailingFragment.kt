/*
 * Builds a two-page pager with tabs, where both pages get the same DetailingDetailARG under
 * ARG_DETAILING_TYPE_AND_PERIOD. That argument is read from the host activity's intent, or made
 * here when the intent has none. Tab titles and page constructors come from one list, so a title
 * and its page stay at the same position.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import java.time.LocalDate
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentCallsDetailingBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs.ARG_DETAILING_TYPE_AND_PERIOD
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs.DETAILING_TYPE_CALLS
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs.MainNumberDetailingFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs.MainNumberDetailingLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs.VirtualNumberDetailingFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.model.DetailingDetailARG

/**
 * The calls' details: a tab of the main number's calls and one of the virtual number's, of the
 * type and period the MainNumberDetailingLauncher (extra "launcher") names, else of this month so far.
 */
class CallsDetailingFragment :
    BaseFragment<FragmentCallsDetailingBinding>(FragmentCallsDetailingBinding::inflate) {

    /**
     * getParcelableExtra with only a key is deprecated on newer API levels; the suppression covers
     * that call.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val today = LocalDate.now()
        // Fallback example: on the 16th of a month the period runs from the 1st to the 16th, both
        // as yyyy-MM-dd strings from LocalDate.toString.
        val detailing = activity?.intent?.getParcelableExtra<MainNumberDetailingLauncher>("launcher")?.detailing
            ?: DetailingDetailARG(DETAILING_TYPE_CALLS, today.withDayOfMonth(1).toString(), today.toString())
        // Each pair holds a tab title and a page constructor reference; an index in this list is
        // both a tab position and a page position.
        val tabs = listOf(
            R.string.detailing_main_number to ::MainNumberDetailingFragment,
            R.string.detailing_virtual_number to ::VirtualNumberDetailingFragment,
        )
        with(viewBinding) {
            headerView.setTitle(getString(R.string.detailing_calls))
            // The left icon, when the header has one, closes the whole activity rather than just
            // this fragment.
            headerView.leftIcon?.setOnClickListener { activity?.finish() }
            // The adapter is owned by this fragment, so the pages live in its child fragment
            // manager and are restored with it.
            viewPager.adapter = object : FragmentStateAdapter(this@CallsDetailingFragment) {
                override fun getItemCount() = tabs.size
                // A new page instance is made on each call; the pager may call this again after
                // dropping a page, so the arguments are set every time.
                override fun createFragment(position: Int): Fragment = tabs[position].second().apply {
                    arguments = bundleOf(ARG_DETAILING_TYPE_AND_PERIOD to detailing)
                }
            }
            // attach() throws if the pager has no adapter yet, so it must follow the adapter
            // assignment above.
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.setText(tabs[position].first) }.attach()
        }
    }
}
