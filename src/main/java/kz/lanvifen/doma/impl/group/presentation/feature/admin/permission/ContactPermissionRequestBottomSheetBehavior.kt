/*
 * Describes a centered bottom sheet that asks the user to grant contact access. It supplies an
 * info icon plus a title, a description and a button text as resource references. Its primary
 * button opens the app's system settings and then closes the sheet. It is Parcelable so it can
 * travel inside navigation arguments; since it holds no state, parceling writes only one int and
 * unparceling builds a fresh instance.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.admin.permission

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavController
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetImage
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.core.ui.utils.ext.goToAppSettings
import kz.lanvifen.doma.impl.R
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ContactPermissionRequestBottomSheetBehavior : BottomSheetBehavior, KoinComponent {

    /**
     * Resolved lazily from Koin, so the Context is first pulled from the container when the
     * primary button is clicked.
     */
    private val context: Context by inject()

    override val type: BottomSheetBehavior.Type = BottomSheetBehavior.Type.Centered

    override val image: BottomSheetImage
        get() = BottomSheetImage(
            image = ResourceImage.Res(R.drawable.ic_info_72)
        )

    override val title: ResourceText
        get() = ResourceText.Res(R.string.doma_contact_permission_title)

    override val subtitle: ResourceText
        get() = ResourceText.Res(R.string.doma_contact_permission_description)

    override val primaryButtonText: ResourceText
        get() = ResourceText.Res(R.string.doma_contact_permission_to_settings)

    /**
     * Settings are launched before navigateUp pops the sheet, so the sheet is already gone when
     * the user returns.
     */
    override fun onPrimaryButtonClicked(navController: NavController) {
        context.goToAppSettings()
        navController.navigateUp()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    internal companion object CREATOR : Parcelable.Creator<ContactPermissionRequestBottomSheetBehavior> {
        override fun createFromParcel(parcel: Parcel): ContactPermissionRequestBottomSheetBehavior {
            // Consumes the int written by writeToParcel so reads stay aligned with writes; its
            // value is unused.
            parcel.readInt()
            return ContactPermissionRequestBottomSheetBehavior()
        }

        override fun newArray(size: Int): Array<ContactPermissionRequestBottomSheetBehavior?> {
            return arrayOfNulls(size)
        }
    }

}
