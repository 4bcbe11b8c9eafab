package kz.lanvifen.bottomSheet.api.presentation.feature.bottom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior

/**
 * The argument of BottomSheetFragment: the behavior gives the sheet its content and handles its
 * buttons.
 */
@Parcelize
data class BottomSheetLauncher(
    val behavior: BottomSheetBehavior,
) : Parcelable
