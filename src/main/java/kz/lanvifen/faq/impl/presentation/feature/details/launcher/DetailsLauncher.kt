/*
 * Parcelable data for one question's id, title, answer and feedback options, carried to the
 * details screen.
 */
package kz.lanvifen.faq.impl.presentation.feature.details.launcher

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DetailsLauncher(
    val id: Int,
    val title: String,
    val answer: String,
    val feedback: List<FeedbackItem>,
): Parcelable
