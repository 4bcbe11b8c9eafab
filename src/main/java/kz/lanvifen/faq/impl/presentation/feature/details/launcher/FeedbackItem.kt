/*
 * Parcelable id-and-title pair for one feedback option inside a DetailsLauncher.
 */
package kz.lanvifen.faq.impl.presentation.feature.details.launcher

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FeedbackItem(
    val id: Int,
    val title: String,
): Parcelable
