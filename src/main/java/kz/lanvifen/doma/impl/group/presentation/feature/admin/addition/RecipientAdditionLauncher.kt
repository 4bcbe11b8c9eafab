package kz.lanvifen.doma.impl.group.presentation.feature.admin.addition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The recipient form's argument: what one more recipient costs ([cost], the group's invite info). */
@Parcelize
class RecipientAdditionLauncher(
    val cost: String,
) : Parcelable
