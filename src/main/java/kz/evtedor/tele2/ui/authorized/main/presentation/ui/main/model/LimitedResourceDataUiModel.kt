/*
 * Pairs a type string with package resource data that may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class LimitedResourceDataUiModel(
    val type: String,
    val data: PackageResourcesDataUiModel?
)
