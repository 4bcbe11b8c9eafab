/*
 * A titled value row, both parts nullable, with no behaviour.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class ResourceInfoDataUiModel(
    val title: String?,
    val value: String?
)
