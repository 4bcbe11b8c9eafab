package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.createGroup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the creation of a discount group; it carries nothing, the screen starts empty. */
@Parcelize
class GroupDiscountsCreationLauncher : Parcelable
