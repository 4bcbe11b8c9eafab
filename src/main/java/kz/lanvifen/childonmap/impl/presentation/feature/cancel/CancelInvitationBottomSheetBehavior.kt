/*
 * Defines a confirmation sheet that withdraws one sent invitation. The suspending
 * handlePrimaryButtonClicked cancels invitation id through the repository. onPrimaryButtonClicked
 * only navigates back to the welcome page. Because that navigation pops the old welcome page, a
 * new one is created and loads the group again.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.cancel

import androidx.navigation.NavController
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.childonmap.impl.R
import kz.lanvifen.childonmap.impl.domain.repository.ChildOnMapRepository
import kz.lanvifen.childonmap.impl.presentation.navigation.ChildOnMapNavigation
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Asks whether to withdraw the invitation [id]; the primary button withdraws it and goes back to the group. */
@Parcelize
internal class CancelInvitationBottomSheetBehavior(private val id: Int) : BottomSheetBehavior, KoinComponent {

    /**
     * Only id is parcelled. The repository is skipped when parcelling and fetched lazily from Koin
     * on first use, so a restored sheet gets it again instead of from the parcel.
     */
    @IgnoredOnParcel
    private val childOnMapRepository by inject<ChildOnMapRepository>()

    override val type: BottomSheetBehavior.Type
        get() = BottomSheetBehavior.Type.LeftSide

    override val title: ResourceText
        get() = ResourceText.Res(R.string.com_31)

    override val primaryButtonText: ResourceText
        get() = ResourceText.Res(R.string.com_37)

    override val secondaryButtonText: ResourceText
        get() = ResourceText.Res(R.string.com_35)

    /**
     * Catches nothing, so a failed cancel propagates to whatever calls this handler.
     */
    override suspend fun handlePrimaryButtonClicked() {
        childOnMapRepository.cancelInvitation(id)
    }

    /**
     * Does no cancelling itself. It returns to the welcome page, where popUpTo with inclusive
     * replaces the old instance.
     */
    override fun onPrimaryButtonClicked(navController: NavController) {
        ChildOnMapNavigation(navController).openWelcome()
    }
}
