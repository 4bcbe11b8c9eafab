/*
 * A ViewModel for the phone-number step of registration that runs in one of two modes, chosen by
 * whether the screen's arguments carried a phone number. With a number, onViewCreated fills the
 * description and button from the passed DTO's form, and the next press routes through doAction
 * using that button's action. Without one, it loads page data from a use case, and the next press
 * validates the typed number and asks the verify use case for an alert and a login transition.
 * doAction then sends a navigation map for offices or redirects to the document-type screen, and
 * every output goes through SingleLiveEvent-backed LiveData.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.checkNumber

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.model.MoreTabDetailTypeARG
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AlertDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ButtonDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyNumberBelongsToOperatorDTO
import kz.evtedor.tele2.ui.unauthorized.auth.domain.GetRegistrationPageDataUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.VerifyNumberBelongsToOperatorUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.isPhoneNumberCorrect
import kz.zalvafen.core.domain.util.ext.empty
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class RegisterNumberViewModel(
    private val getRegistrationPageDataUseCase: GetRegistrationPageDataUseCase,
    private val verifyNumberBelongsToOperatorUseCase: VerifyNumberBelongsToOperatorUseCase,
) : CoreLaunchViewModel() {

    private var data: VerifyNumberBelongsToOperatorDTO? = null
    private val _descriptionText = SingleLiveEvent<String>()
    val descriptionText: LiveData<String>
        get() = _descriptionText
    private val _buttonData = SingleLiveEvent<ButtonDTO?>()
    val buttonData: LiveData<ButtonDTO?>
        get() = _buttonData

    private val _msisdnText = SingleLiveEvent<String?>()
    val msisdnText: LiveData<String?>
        get() = _msisdnText
    private val _alert = SingleLiveEvent<AlertDTO?>()
    val alert: LiveData<AlertDTO?>
        get() = _alert

    /**
     * The second value is true when no phone number came in the arguments, so observers can tell
     * which mode the screen is in.
     */
    private val _phoneNumberLiveData = SingleLiveEvent<Pair<String, Boolean>>()
    val phoneNumberLiveData: LiveData<Pair<String, Boolean>>
        get() = _phoneNumberLiveData

    private val _navigateToOffices = SingleLiveEvent<HashMap<String,Parcelable>>()
    val navigateToOffices: LiveData<HashMap<String,Parcelable>>
        get() = _navigateToOffices

    /**
     * This holds only the number from the arguments, unlike the typed number passed to the public
     * methods, and its emptiness selects the mode in controlNextMethod.
     */
    private var phoneNumber: String = String.empty

    /**
     * This starts from the arguments, is replaced by each verify result and is forwarded to the
     * next screen in redirectToRegistration.
     */
    private var loginTransition: String = String.empty


    fun onViewCreated(arguments: Bundle?) {
        phoneNumber = arguments?.getString("EXTRA_PHONE_NUMBER") ?: ""
        data = arguments?.get("EXTRA_DATA") as VerifyNumberBelongsToOperatorDTO?
        loginTransition = arguments?.getString("ARG_EXTRA_LOGIN_TRANSITION") ?: ""
        _phoneNumberLiveData.value = Pair(phoneNumber, phoneNumber.isEmpty())
        // The form values, including the routing action, are applied only when the passed DTO has
        // a form; otherwise the fields keep their defaults.
        data?.form?.let {
            _descriptionText.value = data?.form?.description ?: ""
            _buttonData.value = data?.form?.button
            action = data?.form?.button?.action ?: ""
        }
        // Page data is fetched only in the no-number mode, because in the other mode the DTO
        // already supplied the form.
        if (phoneNumber.isEmpty()) getRegistrationPageInfo()
    }

    /**
     * An empty or unrecognised value here makes doAction fall through to registration.
     */
    private var action: String = String.empty
    private fun getRegistrationPageInfo() {
        // A null result clears the description to an empty string and emits a null button and
        // msisdn.
        launch({ getRegistrationPageDataUseCase.execute(Unit) }, result = {
            action = it?.button?.action ?: ""
            _descriptionText.value = it?.description ?: ""
            _buttonData.value = it?.button
            _msisdnText.value = it?.msisdn
        })
        sendAnalyticalSimpleEvent("registerNumberCheck", javaClass.simpleName)
    }

    private fun checkNumber(context: Context, phoneNumber: String) {
        // An invalid number shows the error message without calling the verify use case.
        if (phoneNumber.isPhoneNumberCorrect()) {
            launch({ verifyNumberBelongsToOperatorUseCase.execute(phoneNumber) }, result = {
                _alert.value = it?.alert
                loginTransition = it?.loginTransition ?: ""
            })
        } else {
            showError(context.getString(R.string.enter_valid_phone_number))
        }
    }

    fun controlNextMethod(context: Context, phoneNumber: String) {
        if (this.phoneNumber.isEmpty()) {
            checkNumber(context, phoneNumber)
        } else {
            doAction(phoneNumber)
        }
    }

    fun doAction(phoneNumber: String) {
        // For example, "showPlaces" opens offices, while "showClientRegistration", "" or any other
        // value opens registration with the given number.
        when (action) {
            "showPlaces"->redirectToOfficesOption()
            "showClientRegistration"->redirectToRegistration(phoneNumber)
            else -> {
                redirectToRegistration(phoneNumber)
            }
        }
    }

    private fun redirectToOfficesOption() {
        val hashMap: HashMap<String, Parcelable?> = hashMapOf("MORE_TAB_TYPE" to MoreTabDetailTypeARG("MORE_TAB_OFFICES"))
        _navigateToOffices.value = hashMap as HashMap<String, Parcelable>?
    }
    private fun redirectToRegistration(phoneNumber: String){
        // These keys match those read in onViewCreated, so the next screen gets the number and
        // transition under the same names.
        val extra = bundleOf(
            "EXTRA_PHONE_NUMBER" to phoneNumber,
            "ARG_EXTRA_LOGIN_TRANSITION" to loginTransition
        )
        redirectToFragment(
            R.id.action_from_registerNumberFragment_to_registerNumberDocTypeFragment,
            extra
        )
    }
}
