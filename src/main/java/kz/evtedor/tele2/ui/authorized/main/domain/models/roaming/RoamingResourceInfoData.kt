/*
 * Pairs a nullable international-roaming flag with a non-null ResourceInfoData list, which may be
 * empty.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.roaming

import kz.evtedor.tele2.ui.authorized.main.domain.models.ResourceInfoData

data class RoamingResourceInfoData(
    val internationalRoamingEnabled: Boolean?,
    val list: List<ResourceInfoData>
)
