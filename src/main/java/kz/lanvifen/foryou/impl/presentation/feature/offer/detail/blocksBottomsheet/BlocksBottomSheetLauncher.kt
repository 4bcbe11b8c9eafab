/*
 * A Parcelable title and description that BlocksBottomSheetFragmentArgs carries under the
 * "launcher" key.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail.blocksBottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlocksBottomSheetLauncher(
val title: String,
val description: String
) : Parcelable
