/*
 * Hosts a bottom sheet that renders PickCardScreen from the view model's state and sends screen
 * actions to PickCardViewModel. One-off effects from the view model are collected separately. Each
 * effect either posts a navigation result and dismisses the sheet, or just dismisses it.
 */
package kz.zalvafen.finance.presentation.refill.balance.pick_card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.flow.collectLatest

import kz.zalvafen.core.ui.extension.postNavigationResult
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.compose.base.MfsBottomSheetComposeFragment
import kz.zalvafen.finance.presentation.model.refill.CardUi

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PickCardBottomSheetFragment : MfsBottomSheetComposeFragment() {
    private val args by navArgs<PickCardBottomSheetFragmentArgs>()
    /**
     * The cards from the navigation arguments are turned into a list and passed to Koin as the
     * view model's constructor parameter.
     */
    private val viewModel by viewModel<PickCardViewModel> { parametersOf(args.cards.toList()) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on Unit, so effect collection starts once when Content enters composition, and
        // stops when it leaves; collectLatest cancels a still-running handler when a newer effect
        // arrives.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest { handleEffect(it) }
        }
        PickCardScreen(state, viewModel::action)
    }

    private fun handleEffect(effect: PickCardEffect) {
        when (effect) {
            is PickCardEffect.NavigateBack -> navigateBack(effect.card)
            PickCardEffect.CloseDialog -> dismiss()
        }
    }

    /**
     * With a null card, the localized add-new-card string is posted as the result instead of a
     * card; the sheet is dismissed in both cases.
     */
    private fun navigateBack(card: CardUi?) {
        card?.let {
            postNavigationResult(card)
        } ?: postNavigationResult(getString(R.string.mfs_add_new_card))
        dismiss()
    }
}
