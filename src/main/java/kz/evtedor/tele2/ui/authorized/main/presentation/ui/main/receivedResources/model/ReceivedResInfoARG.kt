/*
 * Bundles a title, link and language string into one Parcelable value so it can be passed between
 * Android components.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceivedResInfoARG(
    val title: String,
    val link: String,
    val lang: String
) : Parcelable
