/*
 * A Parcelable singleton with no fields, so it can sit in a Bundle.
 */
package kz.lanvifen.result.api.presentation.feature.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object NavigateBackAction : Parcelable
