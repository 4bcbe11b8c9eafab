/*
 * Loads one member of the user's group and offers its removal. Construction seeds state with the
 * launcher's msisdn and fetches at once. getData marks Loading, then looks up the child with that
 * msisdn and fills name and birthday, or records Error. Actions either rerun getData or emit a
 * MapEffect for the fragment to turn into navigation.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.childonmap.impl.domain.repository.ChildOnMapRepository
import kz.lanvifen.childonmap.impl.presentation.feature.delete.DeleteFromGroupBottomSheetBehavior
import kz.zalvafen.core.ui.compose.mvi.DebounceEffect
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.extension.launchSafe

/** The page of a joined child: what my group keeps of it (name, number, birthday). */
internal data class MapUiState(
    val name: String = "",
    val msisdn: String = "",
    val birthday: LocalDate? = null,
    val state: LCEState = LCEState.Loading,
)

internal sealed interface MapAction {
    object OnBackClicked : MapAction
    object OnRemoveClicked : MapAction
    object OnRefresh : MapAction
}

internal sealed interface MapEffect : DebounceEffect {
    object CloseScreen : MapEffect
    class ShowBottomSheet(val behavior: BottomSheetBehavior) : MapEffect
}

/** The joined child [MapLauncher] names, read from my group; it may be removed from the group. */
internal class MapViewModel(
    private val launcher: MapLauncher,
    private val childOnMapRepository: ChildOnMapRepository,
) : ViewModel(), ScreenController<MapAction, MapUiState, MapEffect> by DefaultScreenController(MapUiState(msisdn = launcher.childMsisdn)) {

    /**
     * Loading begins during construction. The first state the fragment sees is therefore Loading,
     * with only the msisdn filled.
     */
    init {
        getData()
    }

    override fun action(action: MapAction) {
        when (action) {
            MapAction.OnBackClicked -> effect(MapEffect.CloseScreen)
            // The delete sheet is given the member's msisdn, not a numeric id.
            MapAction.OnRemoveClicked -> effect(MapEffect.ShowBottomSheet(DeleteFromGroupBottomSheetBehavior(launcher.childMsisdn)))
            MapAction.OnRefresh -> getData()
        }
    }

    private fun getData() {
        // Set before the launch, so a retry replaces the old error with Loading at once.
        setState { copy(state = LCEState.Loading) }
        viewModelScope.launchSafe(onError = { setState { copy(state = LCEState.Error(it)) } }) {
            // Fetches the whole group and filters it locally by msisdn. If no child matches, it
            // throws NoSuchElementException with the msisdn as message. The onError lambda turns a
            // failure into the Error state.
            val child = childOnMapRepository.getGroup().children.firstOrNull { it.childMsisdn == launcher.childMsisdn }
                ?: throw NoSuchElementException(launcher.childMsisdn)
            // Only name, birthday and state change; the msisdn from the launcher stays.
            setState { copy(name = child.fullName, birthday = child.birthdayDate, state = LCEState.Content) }
        }
    }

    private fun effect(effect: MapEffect) {
        viewModelScope.launchSafe { setEffect(effect) }
    }
}
