/*
 * Shows one reward page taken from the navigation arguments, putting its titles into text views
 * and its award items into a list adapter. onViewCreated reads the model once. Then initViews
 * binds the text and attaches the adapter, onRewardsFetched submits the items, and initListeners
 * wires the toolbar back action and the info icon. The info icon navigates to the details screen
 * with the page rules. The view binding exists only between onCreateView and onDestroyView.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.available

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kz.lanvifen.promotion.databinding.FragmentRewardAvailableBinding
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardUiModel
import kz.lanvifen.promotion.impl.rewards.presentation.navigation.RewardNavigation
import kz.lanvifen.promotion.impl.rewards.presentation.navigation.RewardNavigator
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RewardAvailableFragment : Fragment() {

    private var _binding: FragmentRewardAvailableBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!

    private val args by navArgs<RewardAvailableFragmentArgs>()

    private var rewardUiModel: RewardUiModel? = null

    private val rewardDescriptionsAdapter = RewardDescriptionsRVA()
    /**
     * Resolved lazily on first use, so findNavController runs only when the info icon is clicked,
     * long after the fragment is attached.
     */
    private val rewardNavigator: RewardNavigator by inject { parametersOf(findNavController()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardAvailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied first because initViews and onRewardsFetched both read it; a null anywhere in the
        // page chain leaves the text empty and the list unset.
        rewardUiModel = args.rewardUiModel
        initViews()
        onRewardsFetched()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable.
        _binding = null
    }

    private fun initListeners() {
        binding.fragmentRewardAvailableToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.fragmentRewardAvailableInfoIcon.setOnSafeClickListener {
            rewardNavigator.navigate(RewardNavigation.NavigationFromAvailableToRewardDetailsFragment(rules = rewardUiModel?.page?.rules.toString()))
        }
    }

    private fun initViews() {
        binding.fragmentRewardAvailableTitle.text = rewardUiModel?.page?.title
        binding.fragmentRewardAvailableSubTitle.text = rewardUiModel?.page?.subtitle
        binding.fragmentRewardAvailablePageTitle.text = rewardUiModel?.page?.awards?.title
        binding.fragmentRewardAvailableRecyclerView.adapter = rewardDescriptionsAdapter
    }

    private fun onRewardsFetched() {
        rewardDescriptionsAdapter.submitList(rewardUiModel?.page?.awards?.items)
    }
}
