/*
 * Presents the refill screen with two refill options and a collapsible FAQ list, and sends every
 * exit through RefillNavigator. Creation registers a back handler. View creation then wires the
 * clicks, fills the option cards and submits the FAQ list to the adapter. All navigation carries
 * args.launcher.destinationId, so the screen needs its RefillFaqLauncher argument before any
 * button or back press is used.
 */
package kz.zalvafen.finance.presentation.auto_refill.nonexistent

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentRefillBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal class RefillFaqFragment :
    BaseMfsFragment<FragmentRefillBinding>(
        bindingFactory = FragmentRefillBinding::inflate,
        layoutResId = R.layout.fragment_refill
    ) {

    /**
     * Lazy, so the launcher is read from the fragment arguments on first access.
     */
    private val args by navArgs<RefillFaqFragmentArgs>()
    /**
     * Resolved lazily through Koin with this fragment's NavController as the parameter, so it is
     * created on first navigation.
     */
    private val navigator: RefillNavigator by inject { parametersOf(findNavController()) }
    private val faqAdapter = FaqAdapter()
    private val refillFaqDataFactory: RefillFaqDataFactory by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as lifecycle owner, the callback is active only while the fragment is
        // started. While it is active, system back goes to the main page instead of simply popping
        // this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigator.navigate(RefillNavigation.ToMainPage(args.launcher.destinationId))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        initClickListeners()
        initRefillOptions()
        initFaqList()
    }

    private fun initClickListeners() {
        binding.apply {
            refillToolbar.setNavigationOnClickListener {
                navigator.navigate(RefillNavigation.ToMainPage(args.launcher.destinationId))
            }

            // Both option cards open the same container and differ only in refillLauncherType: 0
            // here for the tariff option, 1 below for the balance option.
            refillByTariff.setOnSafeClickListener {
                navigator.navigate(
                    RefillNavigation.ToNewRefillContainer(
                        refillLauncherType = 0,
                        containerLauncher = args.launcher.destinationId
                    )
                )
            }

            refillByBalance.setOnSafeClickListener {
                navigator.navigate(
                    RefillNavigation.ToNewRefillContainer(
                        refillLauncherType = 1,
                        containerLauncher = args.launcher.destinationId
                    )
                )
            }
        }
    }

    private fun initRefillOptions() {
        binding.apply {
            refillByTariff.initView(
                title = getString(R.string.mfs_refill_option_by_tariff_title),
                subTitle = getString(R.string.mfs_refill_option_by_tariff_sub_title)
            )

            refillByBalance.initView(
                title = getString(R.string.mfs_refill_option_by_balance_title),
                subTitle = getString(R.string.mfs_refill_option_by_balance_sub_title)
            )
        }
    }

    private fun initFaqList() {
        binding.refillFaqRecycler.adapter = faqAdapter
        faqAdapter.submitList(refillFaqDataFactory.getRaqList())
    }

}
