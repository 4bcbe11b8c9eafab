/*
 * Carries the bottom sheet's title and description, and is Parcelable so it can travel in
 * navigation arguments.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlocksBottomSheetLauncher(
    val title: String,
    val description: String,
) : Parcelable
