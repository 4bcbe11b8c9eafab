/*
 * Holds one package's title, expiry and remaining texts plus a non-null remaining percentage.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models

data class PackagesData(
    val title: String,
    val expiredText: String,
    val remainText: String,
    val remainPercent: Int
)
