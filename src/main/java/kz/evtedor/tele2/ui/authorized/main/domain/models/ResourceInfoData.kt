/*
 * Pairs an optional title with an optional value as text.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models

data class ResourceInfoData(
    val title: String?,
    val value: String?
)
