/*
 * Hosts the auto-refill creation screen as a tab layout over a ViewPager2 whose pages come from
 * RefillViewPagerAdapter. The launcher from the navigation arguments picks the starting tab and is
 * passed to a view model scoped to the activity, so every fragment of that activity reads the same
 * state. Tabs are set up before onLaunch is called, and each resume asks the shared view model to
 * refresh its data.
 */
package kz.zalvafen.finance.presentation.auto_refill.create

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentNewRefillContainerBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

class RefillContainerFragment :
    BaseMfsFragment<FragmentNewRefillContainerBinding>(
        FragmentNewRefillContainerBinding::inflate,
        R.layout.fragment_new_refill_container
    ) {

    private val args by navArgs<RefillContainerFragmentArgs>()
    private val launcher: RefillContainerLauncher
        get() = args.launcher

    /**
     * Built lazily with this fragment's NavController, so it can only be resolved while the
     * fragment sits inside a NavHost.
     */
    private val navigator: RefillNavigator by inject {
        parametersOf(findNavController())
    }

    /**
     * The activity owns this instance rather than the fragment, so it outlives the pages.
     */
    private val sharedViewModel: RefillSharedViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClickListeners()
        initTabs()
        sharedViewModel.onLaunch(launcher)
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.onRefreshData()
    }

    private fun initClickListeners() {
        binding.newRefillContainerToolbar.setNavigationOnClickListener {
            navigator.navigate(RefillNavigation.Back)
        }
    }

    private fun initTabs() {
        binding.newRefillContainerViewPager.adapter = RefillViewPagerAdapter(this, childFragmentManager)

        // Titles are picked by page position, so the array needs an entry for each page. With no
        // context, every tab text is null.
        val module = context?.resources?.getStringArray(R.array.mfs_refill_container_tab_array)
        val tabLayout = binding.newRefillContainerTabLayout
        val viewPager2 = binding.newRefillContainerViewPager

        TabLayoutMediator(
            tabLayout,
            viewPager2
        ) { tab, position ->
            tab.text = module?.get(position)
        }.attach()

        // Selecting the initial tab is delayed until the mediator has populated the tabs
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs 100 ms later on the main thread. If the position has no tab, getTabAt returns
            // null and no tab is selected.
            binding.newRefillContainerTabLayout.getTabAt(launcher.currentTabPosition)?.select()
        }, 100)
    }

}
