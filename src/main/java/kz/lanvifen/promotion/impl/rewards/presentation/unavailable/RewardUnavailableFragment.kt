/*
 * Shows a screen for a reward that cannot be used yet, filled from the RewardUiModel received as a
 * navigation argument. The view binding exists only between onCreateView and onDestroyView.
 * onViewCreated copies the argument into rewardUiModel before it wires the listeners, the toolbar
 * and the views that read it. The connect button hands off to RewardExternalCoordinator, and the
 * info icon uses RewardNavigator to open the details screen with the rules text; Koin resolves
 * both with the fragment's NavController.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.unavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import kotlin.LazyThreadSafetyMode
import kz.lanvifen.promotion.databinding.FragmentRewardUnavailableBinding
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardUiModel
import kz.lanvifen.promotion.impl.rewards.presentation.navigation.RewardExternalCoordinator
import kz.lanvifen.promotion.impl.rewards.presentation.navigation.RewardNavigation
import kz.lanvifen.promotion.impl.rewards.presentation.navigation.RewardNavigator
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class RewardUnavailableFragment : Fragment() {

    private val args: RewardUnavailableFragmentArgs by navArgs()
    private var _binding: FragmentRewardUnavailableBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!
    private var rewardUiModel: RewardUiModel? = null

    /**
     * Koin resolves this on first access, not at construction, and the parameters lambda calls
     * findNavController() at that moment, so first use must come after the fragment sits in a
     * navigation host; NONE skips locking, which fits access from the main thread only.
     */
    private val rewardExternalCoordinator: RewardExternalCoordinator by inject(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(findNavController())
    }

    private val rewardNavigator: RewardNavigator by inject(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(findNavController())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentRewardUnavailableBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the init calls below, because the info icon handler and initViews both
        // read this field.
        rewardUiModel = args.rewardUiModel
        initListeners()
        initToolbar()
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    private fun initListeners() {
        binding.run {
            fragmentRewardsUnavailableConnectButton.setOnSafeClickListener {
                try {
                    rewardExternalCoordinator.navigateToChangeTariffFragment(requireActivity())
                } catch (e: ClassNotFoundException) {
                    Timber.e(e)
                }
            }
        }
    }

    private fun initToolbar() {
        binding.run {
            fragmentRewardsUnavailableToolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            fragmentRewardsUnavailableInfoIcon.setOnSafeClickListener {
                // Calling toString on the rules value, whatever its type, gives the String that
                // the details destination takes.
                val cas = rewardUiModel?.page?.rules.toString()
                rewardNavigator.navigate(
                    RewardNavigation.NavigationFromUnavailableToRewardDetailsFragment(
                        cas
                    )
                )
            }
        }
    }

    private fun initViews(): Disposable {
        binding.run {
            fragmentRewardsUnavailableHeader.text = rewardUiModel?.page?.header.toString()
            fragmentRewardsUnavailableTitle.text = rewardUiModel?.page?.title.toString()
            fragmentRewardsUnavailableSubtitle.text = rewardUiModel?.page?.subtitle.toString()
            fragmentRewardsUnavailableConnectButton.text = rewardUiModel?.page?.button?.title
            // Coil loads the banner URL asynchronously into the ImageView, and the returned
            // Disposable can cancel that request.
            return Coil.imageLoader(fragmentRewardsUnavailableBanner.context).enqueue(
                ImageRequest.Builder(fragmentRewardsUnavailableBanner.context)
                    .data(rewardUiModel?.page?.bannerUrl)
                    .target(fragmentRewardsUnavailableBanner)
                    .build()
            )
        }
    }
}
