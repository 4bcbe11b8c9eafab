/*
 * Drives a form for entering a child's name, birthday and phone number and sending an invitation,
 * or for viewing a child already loaded through the launcher's id. Creating the view model starts
 * loading at once: with an id it fetches the child and fills the state, and without one it shows
 * an empty first-invite form. UI events arrive through action and go to handlers that either
 * rewrite the shared uiState with setState or emit one-off effects such as bottom sheets, closing,
 * or the invite result. Inputs are filtered and validated as they are typed, and sending reads
 * whatever the state holds at click time.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Year
import kz.lanvifen.childonmap.api.domain.analytics.ChildOnMapAnalytics
import kz.lanvifen.childonmap.impl.R
import kz.lanvifen.childonmap.impl.domain.model.SendInvitation
import kz.lanvifen.childonmap.impl.domain.repository.ChildOnMapRepository
import kz.lanvifen.childonmap.impl.presentation.feature.cancel.CancelInvitationBottomSheetBehavior
import kz.lanvifen.childonmap.impl.presentation.feature.delete.DeleteFromGroupBottomSheetBehavior
import kz.lanvifen.core.domain.utils.ext.toLocalDate
import kz.lanvifen.core.domain.utils.ext.toString
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * State and effects are delegated to DefaultScreenController, seeded with a default FormUiState
 * until getData replaces it.
 */
internal class FormViewModel(
    private val launcher: FormLauncher,
    private val childOnMapRepository: ChildOnMapRepository,
    private val childOnMapAnalytics: ChildOnMapAnalytics,
) : ViewModel(),
    ScreenController<FormAction, FormUiState, FormEffect> by DefaultScreenController(FormUiState()) {

    init {
        // Running in init means loading starts once per view model, and uiState stays at its
        // default until getData sets it.
        getData()
    }

    override fun action(action: FormAction) {
        when (action) {
            is FormAction.OnNameEntered -> onNameEntered(action.name)
            is FormAction.OnBirthdayEntered -> onBirthdayEntered(action.birthday)
            is FormAction.OnPhoneNumberEntered -> onPhoneNumberEntered(action.phoneNumber)
            is FormAction.OnInviteClicked -> onInviteClicked()
            is FormAction.OnCancelInviteClicked -> onCancelInviteClicked()
            is FormAction.OnDeleteFromGroup -> onDeleteFromGroup()
            is FormAction.OnBackClicked -> closeScreen()
        }
    }

    private fun onDeleteFromGroup() {
        // The delete sheet is offered only for an existing child, but it is built from the current
        // phone number, not from the id.
        launcher.id?.let {
            viewModelScope.launchSafe {
                setEffect(FormEffect.ShowBottomSheet(DeleteFromGroupBottomSheetBehavior(uiState.value.phoneNumber)))
            }
        }
    }

    private fun closeScreen() {
        viewModelScope.launchSafe {
            setEffect(FormEffect.CloseScreen)
        }
    }

    private fun onCancelInviteClicked() {
        // A null id, meaning a new child, makes this click a no-op.
        launcher.id?.let { id ->
            viewModelScope.launchSafe {
                childOnMapAnalytics.detyNaKarteCancelInviteClick()
                setEffect(FormEffect.ShowBottomSheet(CancelInvitationBottomSheetBehavior(id)))
            }
        }
    }

    private fun onInviteClicked() {
        // Any exception from the block below becomes a warning snackbar with a close icon and the
        // error's message, and analytics records a failed invite.
        viewModelScope.launchSafe(onError = { error ->
            setState(
                uiState.value.copy(
                    lceState = LCEState.ErrorSnackbar(
                        ResourceText.String(error.message.toString()),
                        LCEState.ErrorSnackbar.Action.Icon(ResourceImage.Vector(Icons.Default.Close)),
                        SnackbarType.Warning
                    )
                )
            )
            childOnMapAnalytics.detyNaKarteInviteClick(false)
        }) {
            // The birthday digits are parsed with the ddMMyyyy pattern here, so a parse failure
            // also lands in onError.
            childOnMapRepository.sendInvitation(
                SendInvitation(
                    uiState.value.phoneNumber,
                    uiState.value.name,
                    uiState.value.birthday.toLocalDate("ddMMyyyy")
                )
            )
            // Success analytics and the result effect are reached only if sendInvitation returned
            // without throwing.
            childOnMapAnalytics.detyNaKarteInviteClick(true)
            setEffect(FormEffect.ShowInviteSendResult)
        }
    }

    private fun onPhoneNumberEntered(phoneNumber: String) {
        // Keeps digits only, capped at 10, e.g. "+7 (701) 123-45-67" has 11 digits and becomes
        // "7701123456".
        val filtered = phoneNumber
            .filter { it.isDigit() }
            .take(10)
        setState(
            uiState.value.copy(
                phoneNumber = filtered
            )
        )
    }

    private fun onBirthdayEntered(birthday: String) {
        // Keeps at most 8 digits in ddMMyyyy order, e.g. "05.03.2015" becomes "05032015".
        val filtered = birthday
            .filter { it.isDigit() }
            .take(8)
        setState(
            uiState.value.copy(
                birthday = filtered,
                birthdayError = if (filtered.length == 8) {
                    // runCatching turns an unparsable date into a null year instead of an
                    // exception.
                    val year = runCatching {
                        filtered.toLocalDate("ddMMyyyy").year
                    }.getOrNull()
                    // Age is only the difference in years, so a child born exactly 18 calendar
                    // years ago is rejected even before this year's birthday, while a difference
                    // of 17 passes.
                    val currentYear = Year.now().value
                    // An unparsable or future date is invalid; a person aged 18 or older is rejected
                    when {
                        year == null || year > currentYear -> ResourceText.Res(R.string.com_39)
                        (currentYear - year) >= 18 -> ResourceText.Res(R.string.com_23)
                        else -> null
                    }
                } else {
                    null
                }
            )
        )
    }

    private fun onNameEntered(name: String) {
        // The name is stored unfiltered, and nameError is set whenever it fails NAME_REGEX,
        // including for an empty string if the regex rejects it.
        setState(
            uiState.value.copy(
                name = name,
                nameError = if (!FormUiState.NAME_REGEX.matches(name)) ResourceText.Res(R.string.com_24) else null
            )
        )
    }

    private fun getData() {
        if (launcher.id != null) {
            viewModelScope.launchSafe {
                val user = childOnMapRepository.getChildById(launcher.id)
                if (user != null) {
                    // The whole state is replaced, so isNewChild keeps its default. A null user
                    // shows the empty form.
                    setState(
                        FormUiState(
                            name = user.fullName,
                            birthday = user.birthdayDate?.toString("ddMMyyyy") ?: "",
                            phoneNumber = user.childMsisdn,
                            isInvited = user.status.isInvited,
                            lceState = LCEState.Content
                        )
                    )
                } else {
                    // Ends loading but keeps the current default fields, so the form appears
                    // empty.
                    setState(uiState.value.copy(lceState = LCEState.Content))
                }
            }
        } else {
            // The new-child path sets the state synchronously, without any repository call.
            setState(
                FormUiState(
                    isFirstInvite = true,
                    lceState = LCEState.Content
                )
            )
        }
    }
}
