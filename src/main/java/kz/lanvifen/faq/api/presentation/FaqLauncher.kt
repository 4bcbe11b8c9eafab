package kz.lanvifen.faq.api.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens the questions of the FAQ category [type]; [isGameFaq] marks the questions of a game.
 */
@Parcelize
class FaqLauncher(
    val type: String,
    val isGameFaq: Boolean = false
) : Parcelable
