/*
 * Parcelable holder of offer title, subtitle, button label, action and code, all nullable.
 */
package kz.lanvifen.events.api.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerOffersDVO(
    val title: String?,
    val subTitle: String?,
    val button: String?,
    val action: String?,
    val code: String?
): Parcelable
