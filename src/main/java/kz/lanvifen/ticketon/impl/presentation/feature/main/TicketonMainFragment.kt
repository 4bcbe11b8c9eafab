/*
 * Hosts the tickets section's main page in Compose. The fragment builds TicketonMainViewModel with
 * a launcher read from its arguments, draws TicketonMainScreen from the view model's state, and
 * sends each tap back as a TicketonMainAction. handleEffect turns each TicketonMainEffect into
 * navigation, passing each destination its own launcher under the key "launcher". When the city
 * chooser reports TICKETON_CITY_CHANGED, the fragment asks the view model to reload.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.main

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.chooser.city.api.presentation.feature.city.ChooserCityLauncher
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.lanvifen.ticketon.api.presentation.feature.route.resolver.TicketonRouteResolverLauncher
import kz.lanvifen.ticketon.impl.R
import kz.lanvifen.ticketon.impl.presentation.feature.city.TICKETON_CITY_CHANGED
import kz.lanvifen.ticketon.impl.presentation.feature.city.TicketonChooserCityBehavior
import kz.lanvifen.ticketon.impl.presentation.feature.detail.category.CategoryDetailLauncher
import kz.lanvifen.ticketon.impl.presentation.feature.result.TicketonErrorResultBehavior
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.observeNavigationResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The tickets section's page: the chosen city and its event categories; the shell opens it with a
 * TicketonRouteResolverLauncher, whose address (from a deep link) opens that category at once.
 */
class TicketonMainFragment : Tele2ComposeFragment() {

    /**
     * Lazy, so the arguments are read only when the view model is first needed, not at
     * construction; missing arguments or a missing "launcher" entry give
     * TicketonMainLauncher(null), a page with no category to open.
     */
    private val launcher by lazy {
        val route = arguments?.let { BundleCompat.getParcelable(it, "launcher", TicketonRouteResolverLauncher::class.java) }
        TicketonMainLauncher(route?.routeUrl)
    }

    /**
     * The launcher becomes the single parameter Koin's viewModel definition for this page expects.
     */
    private val viewModel: TicketonMainViewModel by viewModel { parametersOf(launcher) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only TICKETON_CITY_CHANGED, posted by the city chooser once a city is kept, triggers a
        // reload; other result values are ignored.
        observeNavigationResult { if (it == TICKETON_CITY_CHANGED) viewModel.action(TicketonMainAction.OnRefreshClicked) }
    }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        TicketonMainScreen(state, viewModel::action)
    }

    /**
     * The bundle key "launcher" is the argument name the destinations read;
     * CategoryDetailFragment, for one, gets the routeUrl back through CategoryDetailFragmentArgs.
     */
    private fun handleEffect(effect: TicketonMainEffect) {
        val navController = findNavController()
        when (effect) {
            TicketonMainEffect.CloseScreen -> navController.navigateUp()
            is TicketonMainEffect.OpenCategory ->
                navController.navigate(R.id.toTicketonCategoryDetail, bundleOf("launcher" to CategoryDetailLauncher(effect.routeUrl)))
            // A new TicketonChooserCityBehavior is built each time; it injects its repository from
            // Koin, so it needs nothing from this fragment.
            TicketonMainEffect.OpenChooserCity ->
                navController.navigate(R.id.toTicketonCityChoose, bundleOf("launcher" to ChooserCityLauncher(TicketonChooserCityBehavior())))
            TicketonMainEffect.OpenErrorScreen ->
                navController.navigate(R.id.toTicketonResult, bundleOf("launcher" to ResultLauncher(TicketonErrorResultBehavior)))
            is TicketonMainEffect.OpenTab -> when (effect.tab) {
                // EVENTS is this page, so choosing it navigates nowhere.
                TicketonBottomTab.EVENTS -> Unit
                TicketonBottomTab.ORDERS -> navController.navigate(R.id.toTicketonOrders)
                TicketonBottomTab.SUPPORT -> navController.navigate(R.id.toTicketonSupport)
            }
        }
    }
}

/** The tab row: the events are this page; the orders and the support open their own. */
private val TICKETON_TABS = listOf(
    TicketonBottomTab.EVENTS to R.string.ticketon_tab_events,
    TicketonBottomTab.ORDERS to R.string.ticketon_tab_orders,
    TicketonBottomTab.SUPPORT to R.string.ticketon_tab_support,
)

@Composable
internal fun TicketonMainScreen(uiState: TicketonMainUiState, onAction: (TicketonMainAction) -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ToolbarWidget(title = uiState.title, onNavigationClick = { onAction(TicketonMainAction.OnCloseClicked) })
        Row(Modifier.fillMaxWidth()) {
            // weight(1f) gives each tab an equal share of the row's width.
            TICKETON_TABS.forEach { (tab, title) ->
                Text(stringResource(title), Modifier.weight(1f).clickableRipple { onAction(TicketonMainAction.OnTabClicked(tab)) }.padding(16.dp))
            }
        }
        // Loading and any other state draw nothing below the tabs.
        when (val state = uiState.lceState) {
            LCEState.Content -> {
                // Shows the same title as the toolbar; tapping it opens the city chooser.
                Text(uiState.title, Modifier.fillMaxWidth().clickableRipple { onAction(TicketonMainAction.OnCityClicked) }.padding(16.dp))
                // flatten joins the category groups in order into one list, e.g. groups [A, B] and
                // [C] draw A, B, C.
                uiState.categories.flatten().forEach { category ->
                    Column(Modifier.fillMaxWidth().clickableRipple { onAction(TicketonMainAction.OnCategoryClicked(category)) }.padding(16.dp)) {
                        Text(category.title)
                        category.subtitle?.let { Text(it) }
                    }
                }
            }
            is LCEState.Empty -> Column(Modifier.padding(16.dp)) {
                Text(state.title.toStringCompose())
                Text(state.text.toStringCompose())
                // The button is drawn only when the state carries btnText, and it opens the city
                // chooser so another city can be picked.
                state.btnText?.let { Button(onClick = { onAction(TicketonMainAction.OnCityClicked) }) { Text(it.toStringCompose()) } }
            }
            is LCEState.Error -> Column(Modifier.padding(16.dp)) {
                // A failure without a message shows an empty line; retry sends the same action as
                // a city change.
                Text(state.throwable.message.orEmpty())
                Button(onClick = { onAction(TicketonMainAction.OnRefreshClicked) }) { Text(stringResource(R.string.lce_state_retry)) }
            }
            else -> Unit
        }
    }
}
