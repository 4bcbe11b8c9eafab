/*
 * Pairs an icon string with an action string that may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class LimitedResourceIconActionUiModel(
    val icon: String,
    val action: String?
)
