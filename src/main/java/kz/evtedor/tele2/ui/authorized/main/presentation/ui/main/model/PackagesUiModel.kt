/*
 * Holds non-null display data for a package's title, its remaining and expiry texts, and its
 * remaining percentage.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class PackagesUiModel(
    val title: String,
    val expiredText: String,
    val remainText: String,
    val remainPercent: Int
)
