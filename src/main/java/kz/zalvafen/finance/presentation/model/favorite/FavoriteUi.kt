/*
 * Parcelable display data for one favorite: title, subtitle and an image link string.
 */
package kz.zalvafen.finance.presentation.model.favorite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteUi(
    val title: String,
    val subTitle: String,
    val imageLink: String,
): Parcelable
