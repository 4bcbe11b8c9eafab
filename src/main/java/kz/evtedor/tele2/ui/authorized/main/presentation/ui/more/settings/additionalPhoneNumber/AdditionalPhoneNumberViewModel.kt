/*
 * Validates a masked number, strips the mask and sends it with the number from
 * GetPhoneNumberUseCase; removal sends that number alone. Both requests run through launch. Their
 * result handlers show the server's message if there is one, then fire navigateBack for the
 * hosting screen.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.additionalPhoneNumber

import androidx.lifecycle.LiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.AdditionalPhoneNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.RemoveAdditionalPhoneNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.getPhoneNumberWithoutMask
import kz.evtedor.tele2.utils.isPhoneNumberCorrect
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/** Sets (adds or replaces) or removes the additional contact number of the current number's profile. */
class AdditionalPhoneNumberViewModel(
    private val profileRepository: ProfileRepository,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : CoreLaunchViewModel() {

    /**
     * A one-off signal that tells the hosting fragment to leave.
     */
    private val _navigateBack = SingleLiveEvent<Unit>()
    val navigateBack: LiveData<Unit> get() = _navigateBack

    /** A number that is not ten digits once unmasked is refused with [invalidText]. */
    fun setPhoneNumber(maskedPhone: String, invalidText: String) {
        // Validation runs on the masked text; nothing is sent when it fails.
        if (!maskedPhone.isPhoneNumberCorrect()) {
            showError(invalidText)
            return
        }
        // orEmpty covers a null result from the unmasking helper.
        val phone = getPhoneNumberWithoutMask(maskedPhone).orEmpty()
        launch({
            // The use case's number goes first and the new number second.
            profileRepository.makeAddAdditionalPhoneNumber(AdditionalPhoneNumberRequestDTO(getPhoneNumberUseCase.execute(), phone))
        }) { dto ->
            dto?.message?.let(::showSuccessMessage)
            // Fires even when the response or its message is null.
            _navigateBack.value = Unit
        }
    }

    fun removePhoneNumber() {
        launch({
            profileRepository.makeRemoveAdditionalPhoneNumber(RemoveAdditionalPhoneNumberRequestDTO(getPhoneNumberUseCase.execute()))
        }) { dto ->
            dto?.message?.let(::showSuccessMessage)
            // Same as setPhoneNumber: fires whether or not a message came back.
            _navigateBack.value = Unit
        }
    }
}
