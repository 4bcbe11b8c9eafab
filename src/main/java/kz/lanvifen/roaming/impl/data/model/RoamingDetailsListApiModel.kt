/*
 * Top-level wrapper that places the details payload under a data field, which, unlike the item
 * fields, is non-null.
 */
package kz.lanvifen.roaming.impl.data.model

data class RoamingDetailsListApiModel(
    val data: RoamingDetailsApiModel
)
