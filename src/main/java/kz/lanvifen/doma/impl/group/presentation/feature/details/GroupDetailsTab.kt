package kz.lanvifen.doma.impl.group.presentation.feature.details

import kz.lanvifen.doma.impl.R

/** The lead's tabs: the terms of the group's tariff and the group's members. */
enum class GroupDetailsTab(val title: Int) {
    TERMS(R.string.doma_tab_terms),
    TEAMS(R.string.doma_tab_teams),
}
