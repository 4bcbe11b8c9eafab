package kz.lanvifen.resources.prolongation.api.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the prolongation sheet of one resource; [requestTag] is the kind of resource to prolong (e.g. "internet"). */
@Parcelize
data class ResourcesProlongationLauncher(
    val requestTag: String
) : Parcelable
