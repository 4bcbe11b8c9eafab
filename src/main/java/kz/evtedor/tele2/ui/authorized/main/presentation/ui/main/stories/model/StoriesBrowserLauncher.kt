/*
 * Carries a title and an address to the stories browser; both may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoriesBrowserLauncher(
    val title: String?,
    val url: String?
) : Parcelable
