/*
 * Carries a button label and a link for showing conditions, either of which may be null.
 */
package kz.lanvifen.roaming.impl.data.model

data class RoamingConditionsApiModel(val button: String?, val url: String?)
