/*
 * Holds the list of detail items that RoamingDetailsListApiModel carries under its data field.
 */
package kz.lanvifen.roaming.impl.data.model

data class RoamingDetailsApiModel(
    val items: List<RoamingDetailsItemApiModel>
)
