package kz.lanvifen.doma.impl.group.presentation.feature.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a sheet that took the subscriber out of the group (disbanded, left, or refused the
 * invitation) hands back to the group page: the server's [message], if any.
 */
@Parcelize
internal class SuccessfulRefusalOfGroupResult(val message: String?) : Parcelable
