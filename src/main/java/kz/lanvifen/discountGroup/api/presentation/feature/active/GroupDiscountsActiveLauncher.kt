package kz.lanvifen.discountGroup.api.presentation.feature.active

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the number's active discount group with its tabs; it carries nothing. */
@Parcelize
class GroupDiscountsActiveLauncher : Parcelable
