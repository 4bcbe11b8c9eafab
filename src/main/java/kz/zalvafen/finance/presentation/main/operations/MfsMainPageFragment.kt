package kz.zalvafen.finance.presentation.main.operations

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.core.ui.navigation.NavigationResultManager
import kz.zalvafen.core.ui.navigation.observeResult
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentMfsMainPageBinding
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperation
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.ad.banner.BannerFragment
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.main.MainPageContainerSharedViewModel
import kz.zalvafen.finance.presentation.model.main.operations.AdBannerDVO
import kz.zalvafen.finance.presentation.navigation.main.operations.MainPageNavigation
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher
import kz.zalvafen.finance.presentation.autorefill.resolver.RefillRouteResolverLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The hub's operations page: the favourites, the sections of operations (cut to their first ones,
 * with "show all") and the banners; pulled down, it reloads with the header.
 */
class MfsMainPageFragment : Fragment() {

    private val viewModel: MfsMainPageViewModel by viewModel()
    private val sharedViewModel: MainPageContainerSharedViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment(), requireParentFragment()) }
    )
    private val mfsThemeProvider: MfsThemeProvider by inject()
    private val navigationResultManager: NavigationResultManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMfsMainPageBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMfsMainPageBinding.bind(view)
        binding.mfsMainPageSwipeRefresh.setOnRefreshListener { viewModel.action(MainPageAction.OnRefreshPage) }
        binding.mfsMainPageComposeView.setContent {
            mfsThemeProvider.ComposeTheme {
                val uiState by viewModel.uiState.collectAsState()
                binding.mfsMainPageSwipeRefresh.isRefreshing = uiState.isRefreshing
                MfsMainPageContent(uiState = uiState, onAction = viewModel::action)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect(::onEffect)
            }
        }
        // A banner's page hands its banner back when its button is tapped.
        navigationResultManager.observeResult<AdBannerDVO>(BannerFragment.RESULT_KEY)
            .onEach { viewModel.onBannerBtnClicked(it) }
            .launchWithLifecycle(viewLifecycleOwner)
        if (savedInstanceState == null) viewModel.action(MainPageAction.OnLaunch)
    }

    private fun onEffect(effect: MainPageEffect) {
        when (effect) {
            MainPageEffect.RefreshUserData -> sharedViewModel.onRefreshUserData()
            is MainPageEffect.NavigateToNextDestination -> navigate(effect.destination)
        }
    }

    /** Goes by the hub's actions (MainPageContainerFragmentDirections); a page not in the graph yet is left. */
    private fun navigate(destination: MainPageNavigation) {
        val directions = when (destination) {
            is MainPageNavigation.ToBrowser -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(destination.url)))
                return
            }
            is MainPageNavigation.ToPhoneTransferPage ->
                HubDirections(R.id.to_phoneTransferFragment, bundleOf("transferDetails" to destination.detailsUi))
            MainPageNavigation.ToSimToCardPage -> HubDirections(R.id.to_simToCardFragment)
            MainPageNavigation.ToScanQrPage -> HubDirections(R.id.to_scanQrFragment)
            MainPageNavigation.ToFavouriteListPage -> HubDirections(R.id.to_favoriteListFragment)
            MainPageNavigation.ToRefillBalancePage -> HubDirections(
                R.id.toRefillBalanceFragment, bundleOf("launcher" to RefillBalanceLauncher(destinationId = R.id.mainPageContainerFragment))
            )
            is MainPageNavigation.ToWebView -> HubDirections(R.id.toMfsPaymentWebViewFragment, bundleOf("link" to destination.url))
            is MainPageNavigation.ToBannerPage -> HubDirections(R.id.toBannerFragment, bundleOf("launcher" to destination.launcher))
            MainPageNavigation.ToRefillRouteResolverPage -> HubDirections(
                R.id.toRefillRouteResolverFragment,
                bundleOf("launcher" to RefillRouteResolverLauncher(destinationId = R.id.mainPageContainerFragment))
            )
            // The payment and payment list pages take launchers the tree does not hold yet.
            is MainPageNavigation.ToPaymentPage, is MainPageNavigation.ToPaymentListPage -> return
        }
        findNavController().safeNavigate(directions)
    }
}

@Composable
private fun MfsMainPageContent(uiState: MainPageUiState, onAction: (MainPageAction) -> Unit) {
    LCEStateWidget(state = uiState.lceState, onRetry = { onAction(MainPageAction.OnRetry) }) {
        Column(modifier = Modifier.testTagAsId("MfsMainPage").padding(horizontal = LocalAppTheme.spacing.paddingL)) {
            uiState.mainPageItemsUi?.takeIf { it.financialOperations.isNotEmpty() }?.let { favorites ->
                SectionTitle(favorites.title)
                favorites.financialOperations.forEach { Operation(it) { onAction(MainPageAction.OnFavoriteClick(it)) } }
                ShowAll { onAction(MainPageAction.OnFavoriteAllBtnClick) }
            }
            uiState.mainPageItemsUiTrimmed.firstOrNull().orEmpty().forEach { section ->
                SectionTitle(section.title)
                section.financialOperations.forEach { Operation(it) { onAction(MainPageAction.OnFinanceOperationClick(it)) } }
                if (section.shouldShowAllBtn) ShowAll { onAction(MainPageAction.OnAllBtnClick(section)) }
            }
            uiState.banners.firstOrNull().orEmpty().forEach { banner ->
                Text(
                    modifier = Modifier.clickableRipple { onAction(MainPageAction.OnBannerClick(banner)) }
                        .padding(vertical = LocalAppTheme.spacing.paddingS),
                    text = banner.title,
                    color = LocalAppTheme.colors.colorText,
                    style = LocalAppTheme.typographies.mediumMedium,
                )
            }
        }
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(
        modifier = Modifier.padding(top = LocalAppTheme.spacing.paddingL, bottom = LocalAppTheme.spacing.paddingS),
        text = title,
        color = LocalAppTheme.colors.colorText,
        style = LocalAppTheme.typographies.brandH3,
    )
}

@Composable
private fun Operation(operation: FinanceOperation, onClick: () -> Unit) {
    Text(
        modifier = Modifier.clickableRipple(onClick = onClick).padding(vertical = LocalAppTheme.spacing.paddingS),
        text = operation.title,
        color = LocalAppTheme.colors.colorText,
        style = LocalAppTheme.typographies.mediumRegular,
    )
}

@Composable
private fun ShowAll(onClick: () -> Unit) {
    Text(
        modifier = Modifier.clickableRipple(onClick = onClick).padding(vertical = LocalAppTheme.spacing.paddingS),
        text = stringResource(R.string.mfs_show_all),
        color = LocalAppTheme.colors.colorPrimaryBase,
        style = LocalAppTheme.typographies.smallMedium,
    )
}
