package kz.lanvifen.result.api.presentation.feature.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior

/**
 * Parcelable so it can be passed as the "launcher" fragment argument.
 */
@Parcelize
class ResultLauncher(
    val behavior: ResultBehavior,
    val shouldOverrideBackNavigation: Boolean = false
) : Parcelable
