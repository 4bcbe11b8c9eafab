package kz.lanvifen.doma.impl.group.presentation.feature.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The group details screen's argument: [message] is the text the group's creation answered with
 * (null when there was none).
 */
@Parcelize
class GroupDetailsLauncher(
    val message: String?,
) : Parcelable
