package kz.lanvifen.csi.api.presentation.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the satisfaction survey (csi_nav_graph, argument "launcher") shows: a title and subtitle,
 * a score from 1 to maxScore under scoreTitle, and the send button's text. formId names the form
 * the answer is for.
 */
@Parcelize
data class CsiLauncher(
    val title: String,
    val formId: Long,
    val maxScore: Int,
    val subtitle: String,
    val buttonText: String,
    val scoreTitle: String,
) : Parcelable
