/*
 * Wraps a single RoamingFormApiModel in one required data field.
 */
package kz.lanvifen.roaming.impl.data.model

data class RoamingFormApiWrapperModel(
    val data: RoamingFormApiModel
)
