package kz.lanvifen.result.api.presentation.feature.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Navigation result an error screen posts when it closes: the screen below loads its data again.
 */
@Parcelize
object ErrorRefresh : Parcelable
