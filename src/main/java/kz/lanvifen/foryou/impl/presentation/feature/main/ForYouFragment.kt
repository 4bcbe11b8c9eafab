/*
 * Hosts the For You Compose screen in a fragment and wires it to its view model and navigator.
 * Content renders the lifecycle-aware UI state and sends user actions to the view model. A single
 * coroutine forwards navigation results to the view model as actions, then collects its debounced
 * one-shot effects. handleEffect turns each effect into a navigator call.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigator
import kz.zalvafen.core.ui.extension.debounceEffect
import kz.zalvafen.core.ui.extension.observeNavigationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ForYouFragment : Tele2ComposeFragment() {

    internal val viewModel: ForYouViewModel by viewModel()
    /**
     * Koin's inject is lazy, so findNavController runs on first access to navigator rather than
     * when the fragment is constructed.
     */
    private val navigator: ForYouNavigator by inject { parametersOf(findNavController()) }

    @Composable
    override fun Content() {
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on Unit, so the block starts once when Content enters composition, is not
        // restarted by recomposition and is cancelled when Content leaves composition.
        LaunchedEffect(Unit) {
            observeNavigationResult {
                viewModel.action(ForYouAction.OnNavigationResult(it))
            }
            // This comes after the navigation-result observer because collectLatest suspends for
            // as long as this coroutine runs, so code placed after it would not execute.
            viewModel.effect.debounceEffect().collectLatest(::handleEffect)
        }

        ForYouScreen(uiState = state.value, onAction = viewModel::action)
    }

    internal fun handleEffect(effect: ForYouEffect) {
        when (effect) {
            is ForYouEffect.OpenDetailsPage -> navigator.openDetailsScreen(
                offer = effect.offer,
                toolbarTitle = effect.toolbarTitle,
                isPersonal = effect.isPersonal
            )

            is ForYouEffect.OpenOffersHistoryPage -> navigator.openOffersHistoryPage()

            is ForYouEffect.OpenTargetActionsScreen -> navigator.openTargetActionsScreen(isInfo = effect.isInfo)

            ForYouEffect.OpenGameRulesScreen -> navigator.openShakeGameRulesScreen()

            ForYouEffect.OpenShakeGameScreen -> navigator.openShakeGameScreen(withIin = true)

            ForYouEffect.OpenAttemptsBottomSheetScreen -> navigator.openAttemptsBottomSheet()

            ForYouEffect.OpenIinValidationScreen -> navigator.openIinValidationBottomSheetScreen()

            is ForYouEffect.OpenFaqPage -> navigator.openCategoryQuestionsScreen(type = effect.type)

            is ForYouEffect.OpenOnboarding -> navigator.openOnboarding(launcher = effect.launcher)

            is ForYouEffect.OpenUserAgreement -> navigator.openUserAgreement()

            is ForYouEffect.OpenMatch3GameScreen -> navigator.openMatch3GameInBrowser(url = effect.url)
        }
    }
}
