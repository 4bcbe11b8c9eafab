/*
 * Holds the state behind the unregistered-user screen, and onViewCreated must run first. It reads
 * the verification result, login transition and phone number from the arguments, then publishes
 * the description and button. doAction then matches the action string exactly. "showPlaces" emits
 * the offices payload. "showClientRegistration" sends the stored phone number, transition and
 * email flag to registration. Any other string does nothing.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.unregisteredUser

import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.model.MoreTabDetailTypeARG
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ButtonDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyNumberBelongsToOperatorDTO
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.core.domain.util.ext.empty

class UnregisteredUserViewModel : CoreLaunchViewModel() {

    private var data: VerifyNumberBelongsToOperatorDTO? = null

    private val _descriptionText = SingleLiveEvent<String>()
    val descriptionText: LiveData<String> = _descriptionText

    private val _buttonData = SingleLiveEvent<ButtonDTO?>()
    val buttonData: LiveData<ButtonDTO?> = _buttonData

    private val _navigateToOffices = SingleLiveEvent<HashMap<String, Parcelable>>()
    val navigateToOffices: LiveData<HashMap<String, Parcelable>> = _navigateToOffices

    private var loginTransition = String.empty

    private var phoneNumber = String.empty

    fun onViewCreated(arguments: Bundle?) {
        // Casting to a nullable type turns a missing key into null, but a stored value of another
        // type throws ClassCastException.
        data = arguments?.get("EXTRA_DATA") as VerifyNumberBelongsToOperatorDTO?
        loginTransition = arguments?.getString("ARG_EXTRA_LOGIN_TRANSITION") ?: String.empty
        phoneNumber = arguments?.getString("EXTRA_PHONE_NUMBER") ?:  String.empty
        // Without data or form, the description becomes an empty string and the button null.
        _descriptionText.value = data?.form?.description ?: String.empty
        _buttonData.value = data?.form?.button
    }

    fun doAction(action: String) {
        if (action == "showPlaces") {
            redirectToOfficesOption()
        } else if (action == "showClientRegistration") {
            redirectToRegistration()
        }
    }

    private fun redirectToOfficesOption() {
        // The single entry selects the offices tab by MoreTabDetailTypeARG("MORE_TAB_OFFICES").
        val data = hashMapOf<String, Parcelable>(
            "MORE_TAB_TYPE" to MoreTabDetailTypeARG("MORE_TAB_OFFICES"))
        _navigateToOffices.value = data
    }

    private fun redirectToRegistration() {
        // Uses the same action id as the Directions class but adds a bundle. Missing arguments
        // pass empty strings, and hasEmail is null when no data was given.
        redirectToFragment(
            R.id.action_unregisteredUserFragment_to_registerPhoneNumberFragment,
            bundleOf(
                "EXTRA_PHONE_NUMBER" to phoneNumber,
                "ARG_EXTRA_LOGIN_TRANSITION" to loginTransition,
                "ARG_EXTRA_HAS_EMAIL" to data?.hasEmail
            )
        )
    }
}
