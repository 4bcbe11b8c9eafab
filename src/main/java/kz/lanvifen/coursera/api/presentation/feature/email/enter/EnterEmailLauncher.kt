/*
 * Parcelable arguments for opening the email entry screen: a service id, title and subtitle texts,
 * and action buttons, each pairing an action string with its label.
 */
package kz.lanvifen.coursera.api.presentation.feature.email.enter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterEmailLauncher(
    val serviceId: String,
    val title: String,
    val subtitle: String,
    val buttons: List<Button>,
): Parcelable {
    @Parcelize
    data class Button(
        val action: String,
        val text: String
    ): Parcelable
}
