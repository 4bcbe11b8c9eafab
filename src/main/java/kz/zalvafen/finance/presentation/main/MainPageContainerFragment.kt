/*
 * The finance hub screen shows a Compose header drawn from the shared view model's uiState over a
 * ViewPager2 with tabs, whose pages are built from PAGES. Header taps go to viewModel.action, and
 * the view model answers with effects. This fragment turns those effects into navigation actions
 * that carry a "launcher" argument. Effects are collected only while the view is started, and
 * onResume tells the view model each time the screen comes back.
 */
package kz.zalvafen.finance.presentation.main

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentMainPageContainerBinding
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.main.history.list.HistoryFragment
import kz.zalvafen.finance.presentation.main.operations.MfsMainPageFragment
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The finance hub: the header (number, balance or digital card) over the tabs of the hub's pages.
 * The pages share the header's view model through this fragment.
 */
class MainPageContainerFragment : Fragment() {

    private val viewModel: MainPageContainerSharedViewModel by viewModel()
    private val mfsThemeProvider: MfsThemeProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMainPageContainerBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMainPageContainerBinding.bind(view)
        // collectAsState turns the state flow into Compose state, so each new uiState redraws the
        // header.
        binding.mainPageContainerComposeView.setContent {
            mfsThemeProvider.ComposeTheme {
                val uiState by viewModel.uiState.collectAsState()
                MainPageHeader(uiState = uiState, onAction = viewModel::action)
            }
        }
        val titles = resources.getStringArray(R.array.mfs_main_page_container_tab_array)
        // FragmentStateAdapter(this) keeps the pages among this fragment's child fragments;
        // createFragment calls the page's constructor reference, so each call yields a new
        // instance, as the adapter needs.
        binding.mainPageContainerViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = PAGES.size
            override fun createFragment(position: Int): Fragment = PAGES[position]()
        }
        // titles[position] needs the tab array to hold at least PAGES.size entries, in the same
        // order as PAGES.
        TabLayoutMediator(binding.mainPageContainerTabLayout, binding.mainPageContainerViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again on
        // return, so navigation is not attempted while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect(::onEffect)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /** The header's way to the card and refill pages; a page not in the graph yet is left. */
    private fun onEffect(effect: MainPageEffect) {
        when (effect) {
            MainPageEffect.OpenBalanceRefillScreen ->
                navigate(R.id.toRefillBalanceFragment, RefillBalanceLauncher(destinationId = R.id.mainPageContainerFragment))
            is MainPageEffect.OpenRefillChooseScreen -> navigate(R.id.toRefillChooseFragment, effect.launcher)
            MainPageEffect.OpenCardBenefitsScreen -> navigate(R.id.toOpenDigitalCard, null)
            is MainPageEffect.OpenCardDetailsScreen -> navigate(R.id.toCardDetails, effect.launcher)
            is MainPageEffect.OpenCardLimitsScreen -> navigate(R.id.toLimitsFragment, effect.launcher)
        }
    }

    /**
     * A null launcher, as for the card benefits page, gives an empty Bundle; otherwise the
     * launcher goes under the key "launcher".
     */
    private fun navigate(actionId: Int, launcher: Parcelable?) {
        findNavController().safeNavigate(HubDirections(actionId, launcher?.let { bundleOf("launcher" to it) } ?: Bundle()))
    }

    private companion object {
        /** The hub's pages, in the order of mfs_main_page_container_tab_array. */
        val PAGES: List<() -> Fragment> = listOf(::MfsMainPageFragment, ::HistoryFragment)
    }
}

/** An action of the hub with its arguments, under the names MainPageContainerFragmentDirections gives them. */
internal data class HubDirections(override val actionId: Int, override val arguments: Bundle = Bundle()) : NavDirections
