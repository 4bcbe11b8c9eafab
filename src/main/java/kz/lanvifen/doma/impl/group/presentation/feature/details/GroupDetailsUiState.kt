/*
 * Describes one immutable snapshot of a group details screen: loading flags, the tab list, three
 * optional page models, an optional snackbar and bottom padding. Every field has a default, so the
 * no-argument constructor gives a loading state with no tabs, pages or snackbar. Single fields can
 * then be changed through the data class copy.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.details

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kz.lanvifen.doma.impl.group.domain.model.Participant
import kz.lanvifen.doma.impl.group.domain.model.RulesDetail
import kz.lanvifen.doma.impl.group.domain.model.ServiceStatus
import kz.lanvifen.doma.impl.group.domain.model.SourceInfo
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType

/**
 * The annotation tells Compose an instance does not change after creation, and the list fields use
 * ImmutableList rather than a plain List.
 */
@Immutable
data class GroupDetailsUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isPrimaryButtonLoading: Boolean = false,
    val tabs: ImmutableList<GroupDetailsTab> = immutableListOf(),
    val isTabsVisible: Boolean = false,
    val termsLeadPage: TermsLeadPage? = null,
    val teamsLeadPage: TeamsLeadPage? = null,
    val termsParticipantPage: TermsParticipantPage? = null,
    val isShareButtonEnabled: Boolean = true,
    val snackbarInfo: SnackbarInfo? = null,
    val selectedTabName: String = String.empty,
    val bottomPadding: Dp = 100.dp,
) {

    @Immutable
    data class TermsLeadPage(
        val status: ServiceStatus,
        val tariff: SourceInfo,
        val rulesTitle: String,
        val ruleList: String
    )

    /**
     * participants defaults to empty, so the page can be built from just the free places and the
     * router number.
     */
    @Immutable
    data class TeamsLeadPage(
        val freePlaces: String,
        val routerMsisdn: String,
        val participants: ImmutableList<Participant> = immutableListOf(),
    )

    @Immutable
    data class TermsParticipantPage(
        val title: String,
        val resource: SourceInfo?,
        val tariff: SourceInfo,
        val rulesInfo: String,
        val rulesDetail: RulesDetail?,
        val leadMsisdn: String,
        val primaryButtonText: ResourceText,
        val secondaryButtonText: ResourceText?,
        val status: Participant.Status,
    )

    /**
     * type defaults to SnackbarType.Error, so any other kind of message must pass its type
     * explicitly.
     */
    @Immutable
    data class SnackbarInfo(
        val text: ResourceText,
        val action: Action,
        val type: SnackbarType = SnackbarType.Error
    ) {

        /**
         * Sealed, so a when over Action is exhaustive with just Text and Icon. These are plain
         * classes, not data classes, so two equal-looking actions compare unequal, and so do the
         * SnackbarInfo values that hold them.
         */
        sealed interface Action {

            class Text(val value: ResourceText) : Action

            class Icon(val value: ResourceImage) : Action
        }
    }
}
