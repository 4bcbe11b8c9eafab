/*
 * A number's one-time internet packages under a section title; the list and all of its fields are
 * nullable.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * The one-time internet packages the number holds.
 */
data class OneTimeInternetPackagesDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("packages")
    val packages: List<OneTimeInternetPackageDTO>?
)

/**
 * remain and expirationDate are kept in the server's string form and are not parsed into numbers
 * or dates.
 */
data class OneTimeInternetPackageDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("remain")
    val remain: String?,
    @SerializedName("expirationDate")
    val expirationDate: String?
)
