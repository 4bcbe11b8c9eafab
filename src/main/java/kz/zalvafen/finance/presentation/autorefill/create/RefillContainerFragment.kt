package kz.zalvafen.finance.presentation.autorefill.create

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.parcelize.Parcelize
import kz.zalvafen.core.ui.extension.NAVIGATION_RESULT_KEY
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentNewRefillContainerBinding
import kz.zalvafen.finance.presentation.autorefill.create.balance.RefillByBalanceFragment
import kz.zalvafen.finance.presentation.autorefill.create.balance.RefillByBalanceLauncher
import kz.zalvafen.finance.presentation.autorefill.create.tariff.RefillByTariffFragment
import kz.zalvafen.finance.presentation.autorefill.create.tariff.RefillByTariffLauncher

/** Opens the new refill on the tab [currentTabPosition] (0 by tariff, 1 by balance); its result page returns to [destinationId]. */
@Parcelize
data class RefillContainerLauncher(
    val currentTabPosition: Int,
    @IdRes
    val destinationId: Int,
) : Parcelable

/** The new refill: the refill by tariff and the refill by balance, one tab each. */
class RefillContainerFragment : Fragment() {

    private val launcher: RefillContainerLauncher
        get() = requireArguments().getParcelable("launcher")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNewRefillContainerBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentNewRefillContainerBinding.bind(view)
        binding.newRefillContainerToolbar.setTitle(R.string.mfs_refill_toolbar)
        binding.newRefillContainerToolbar.setNavigationIcon(R.drawable.ic_mfs_back)
        binding.newRefillContainerToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        val titles = resources.getStringArray(R.array.mfs_refill_container_tab_array)
        val tabs = listOf<() -> Fragment>(
            { RefillByTariffFragment().apply { arguments = bundleOf("launcher" to RefillByTariffLauncher(launcher.destinationId)) } },
            { RefillByBalanceFragment().apply { arguments = bundleOf("launcher" to RefillByBalanceLauncher(launcher.destinationId)) } },
        )
        binding.newRefillContainerViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = tabs[position]()
        }
        TabLayoutMediator(binding.newRefillContainerTabLayout, binding.newRefillContainerViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        if (savedInstanceState == null) binding.newRefillContainerViewPager.setCurrentItem(launcher.currentTabPosition, false)
    }
}

/**
 * Hands [onResult] what the card picker sheet answers (a saved card or the new card's label) to the
 * tab that opened it: both tabs of the container read the container's answers, [awaited] says
 * whether this tab asked.
 */
internal fun Fragment.observePickedCard(awaited: () -> Boolean, onResult: (Any) -> Unit) {
    // The container's own entry, which the sheet answers to: after a turn the current entry is the sheet.
    val handle = findNavController().getBackStackEntry(R.id.newRefillContainerFragment).savedStateHandle
    handle.getLiveData<Any?>(NAVIGATION_RESULT_KEY).observe(viewLifecycleOwner) { result ->
        if (result != null && awaited()) {
            handle.set<Any>(NAVIGATION_RESULT_KEY, null)
            onResult(result)
        }
    }
}
