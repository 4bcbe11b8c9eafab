package kz.lanvifen.result.api.presentation.feature.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior

/**
 * Parcelable so it can be passed as the "launcher" fragment argument. [makeErrorRefresh] posts
 * ErrorRefresh to the screen below when the result screen closes; [noTopMargin] drops the space
 * above the content.
 */
@Parcelize
class ResultLauncher(
    val behavior: ResultBehavior,
    val shouldOverrideBackNavigation: Boolean = false,
    val makeErrorRefresh: Boolean = false,
    val noTopMargin: Boolean = false
) : Parcelable
