/*
 * Parcelable title and text pair, either of which may be null.
 */
package kz.lanvifen.events.api.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RulesDVO(val title: String?,
                    val text: String?): Parcelable
