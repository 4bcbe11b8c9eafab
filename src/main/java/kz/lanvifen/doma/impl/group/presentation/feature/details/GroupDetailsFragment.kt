/*
 * Hosts the group page. The fragment gives the view model an optional launcher and forwards
 * results that sheets and forms post back as actions. It renders the screen from the collected
 * state and turns effects into navigation. The screen is one scrolling column: toolbar and
 * snackbar text first, then a body chosen from the page models the state holds. That body is the
 * lead's terms or teams tab, the participant's page, or the offer to connect a group. While
 * loading, only the toolbar and the snackbar text are drawn.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.details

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
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.doma.impl.R
import kz.lanvifen.doma.impl.group.domain.model.Participant
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.observeNavigationResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The home-internet group page, the start of the home-internet graph. Opened from the shell it has
 * no launcher; after the group's creation its launcher carries the server's message.
 */
class GroupDetailsFragment : Tele2ComposeFragment() {

    /**
     * Opened without a "launcher" key, the arguments are not parsed and null reaches the view
     * model, which then loads without a success message.
     */
    private val launcher by lazy {
        arguments?.takeIf { it.containsKey("launcher") }?.let { GroupDetailsFragmentArgs.fromBundle(it).launcher }
    }

    private val viewModel: GroupDetailsViewModel by viewModel { parametersOf(launcher) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once the view exists, so results from the sheets and forms reach the view
        // model as OnNavigationResult. The view model decides which result types matter and
        // ignores the rest.
        observeNavigationResult { viewModel.action(GroupDetailsAction.OnNavigationResult(it)) }
    }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so effects are collected once while the content stays composed.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        GroupDetailsScreen(state, viewModel::action)
    }

    private fun handleEffect(effect: GroupDetailsEffect) {
        val navController = findNavController()
        when (effect) {
            is GroupDetailsEffect.ShowBottomSheet ->
                navController.navigate(GroupDetailsFragmentDirections.toBottomSheetScreen(BottomSheetLauncher(effect.behavior)))
            is GroupDetailsEffect.OpenRecipientAddition ->
                navController.navigate(GroupDetailsFragmentDirections.toRecipientAdditionScreen(effect.launcher))
            is GroupDetailsEffect.OpenRouterAddition ->
                navController.navigate(GroupDetailsFragmentDirections.toRouterAdditionScreen(effect.launcher))
            is GroupDetailsEffect.OpenTariffConstructor ->
                navController.navigate(GroupDetailsFragmentDirections.toTariffConstructorScreen(effect.launcher))
            // popBackStack returns false when there is nothing to pop from the back stack. In that
            // case the activity is finished so the back press still leaves.
            GroupDetailsEffect.CloseScreen -> if (!navController.popBackStack()) requireActivity().finish()
        }
    }
}

@Composable
internal fun GroupDetailsScreen(uiState: GroupDetailsUiState, onAction: (GroupDetailsAction) -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ToolbarWidget(title = stringResource(R.string.doma_group_title), onNavigationClick = { onAction(GroupDetailsAction.OnBackClick) })
        // The snackbar is drawn as plain text above everything else, so a load error is still
        // visible while the page stays in its loading state.
        uiState.snackbarInfo?.let { Text(it.text.toStringCompose(), Modifier.padding(16.dp)) }
        // Leaves the column early, so the tabs and pages stay undrawn until a load clears
        // isLoading.
        if (uiState.isLoading) return@Column
        if (uiState.isTabsVisible) {
            Row(Modifier.fillMaxWidth()) {
                // Each tab takes an equal share of the row. Selecting one only changes the
                // selected tab's name in the state, with no reload.
                uiState.tabs.forEach { tab ->
                    Text(stringResource(tab.title), Modifier.weight(1f).clickableRipple { onAction(GroupDetailsAction.OnTabSelected(tab)) }.padding(16.dp))
                }
            }
        }
        val termsLead = uiState.termsLeadPage
        val teamsLead = uiState.teamsLeadPage
        val participantPage = uiState.termsParticipantPage
        when {
            // Branches are tried in order. A lead's page needs both its page model and a matching
            // selected tab name, and the view model sets that name to TERMS on the first lead
            // load. If a lead's terms exist but the name matches neither tab, no branch draws
            // anything.
            termsLead != null && uiState.selectedTabName == GroupDetailsTab.TERMS.name -> Column(Modifier.padding(16.dp)) {
                Text(termsLead.status.text)
                Text(termsLead.tariff.title)
                Text(termsLead.tariff.subtitle)
                Text(termsLead.rulesTitle)
                Text(termsLead.ruleList)
                Button(onClick = { onAction(GroupDetailsAction.OnChangeTariffClick) }) { Text(stringResource(R.string.doma_change_tariff)) }
                OutlinedButton(onClick = { onAction(GroupDetailsAction.OnDisbandClick) }) { Text(stringResource(R.string.doma_disband)) }
            }
            teamsLead != null && uiState.selectedTabName == GroupDetailsTab.TEAMS.name -> Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.doma_router, teamsLead.routerMsisdn))
                OutlinedButton(onClick = { onAction(GroupDetailsAction.OnChangeRouterClick) }) { Text(stringResource(R.string.doma_change_router)) }
                Text(teamsLead.freePlaces)
                teamsLead.participants.forEach { participant ->
                    Column(Modifier.fillMaxWidth().clickableRipple { onAction(GroupDetailsAction.OnParticipantClick(participant)) }.padding(vertical = 8.dp)) {
                        Text(participant.msisdn)
                        // Any status other than INVITED, unknown ones included, is shown as
                        // connected.
                        Text(stringResource(if (participant.status == Participant.Status.INVITED) R.string.doma_status_invited else R.string.doma_status_connected))
                    }
                }
                Button(onClick = { onAction(GroupDetailsAction.OnAddRecipientClick) }) { Text(stringResource(R.string.doma_add_recipient)) }
            }
            // Reached only when no lead branch matched. The view model clears both lead pages
            // whenever it builds a participant's page.
            participantPage != null -> Column(Modifier.padding(16.dp)) {
                Text(participantPage.title)
                Text(participantPage.tariff.title)
                Text(participantPage.rulesInfo)
                Text(participantPage.leadMsisdn)
                // The primary button is disabled while an acceptance request runs. The secondary
                // button appears only when the page has a secondary text, which the view model
                // sets for invited participants.
                Button(onClick = { onAction(GroupDetailsAction.OnPrimaryButtonClick) }, enabled = !uiState.isPrimaryButtonLoading) {
                    Text(participantPage.primaryButtonText.toStringCompose())
                }
                participantPage.secondaryButtonText?.let {
                    OutlinedButton(onClick = { onAction(GroupDetailsAction.OnSecondaryButtonClick) }) { Text(it.toStringCompose()) }
                }
            }
            // The fallback for a state with neither the lead's terms nor the participant's page,
            // such as the no-group state the view model builds.
            termsLead == null && participantPage == null -> Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.doma_no_group))
                Button(onClick = { onAction(GroupDetailsAction.OnConnectClick) }) { Text(stringResource(R.string.doma_connect)) }
            }
        }
    }
}
