/*
 * Carries the url that the game browser screen loads. @Parcelize makes it Parcelable, which is why
 * GameBrowserFragmentArgs stores it with putParcelable.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.browser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GameBrowserLauncher(
    val url: String,
) : Parcelable
