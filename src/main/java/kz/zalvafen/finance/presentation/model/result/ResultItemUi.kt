/*
 * A parcelable title and value pair, one line of a result.
 */
package kz.zalvafen.finance.presentation.model.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultItemUi(
    val title: String,
    val value: String
) : Parcelable
