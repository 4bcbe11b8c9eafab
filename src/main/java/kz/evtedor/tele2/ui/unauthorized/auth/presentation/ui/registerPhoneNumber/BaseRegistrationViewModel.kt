/*
 * Drives a step-by-step phone-number registration: it checks a selfie token against the face photo
 * from a document scan, fills the personal-data form from the scan's metadata, validates address
 * and contact input, requests an OTP and finally submits all collected data as one registration
 * request. Each step stores its data in private fields that doRegisterClient reads back, so the
 * earlier steps, starting with onViewCreated, must run before it; anything never set is sent as an
 * empty string. Results reach the UI through single-shot LiveData events, redirectToFragment and
 * showError.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.BaseScanResult
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.DocScanResult
import kz.evtedor.tele2.ui.unauthorized.auth.domain.ClientRegistrationUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RecoveryPasswordUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.VerifyPhotoRegistrationNumberUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.ClientRegistrationParam
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.RegisterNumberAddressDTO
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.RegisterNumberContactDTO
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.RegisterNumberMainInfoDTO
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.getBase64ImageFromFile
import kz.evtedor.tele2.utils.isEmailValid
import kz.evtedor.tele2.utils.isPhoneNumberCorrect
import kz.evtedor.tele2.utils.resizeBase64Image
import kz.evtedor.tele2.utils.extensions.toDateFormat
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.core.domain.util.ext.empty

/**
 * The context is used here only to load error message strings.
 */
class BaseRegistrationViewModel(
    private val verifyPhotoRegistrationNumberUseCase: VerifyPhotoRegistrationNumberUseCase,
    private val clientRegistrationUseCase: ClientRegistrationUseCase,
    private val resetPasswordUseCase: RecoveryPasswordUseCase,
    private val context: Context
) : CoreLaunchViewModel() {

    /**
     * Set as soon as verifyPhoto is called, before the verification result is known, and later
     * sent as the selfie id of the registration request.
     */
    private var selfieId: String? = null
    /**
     * Typed as BaseScanResult, but verifyPhoto and doRegisterClient cast it to DocScanResult, so
     * by then it must hold a DocScanResult.
     */
    private var docScanResult: BaseScanResult? = null
    private var address: RegisterNumberAddressDTO? = null
    private var contact: RegisterNumberContactDTO? = null
    /**
     * Built by initScannedData; its phoneNumber is copied from the phoneNumber field at that
     * moment, so onViewCreated has to run first.
     */
    private var registerNumberMainInfoData: RegisterNumberMainInfoDTO? = null

    private var phoneNumber: String = String.empty
    /**
     * Filled by startRegistration once the OTP request succeeds, and read by doRegisterClient.
     */
    private var otpId: String = String.empty


    private val _nameLiveData = SingleLiveEvent<String>()
    val nameLiveData: LiveData<String>
        get() = _nameLiveData


    private val _surnameLiveData = SingleLiveEvent<String>()
    val surnameLiveData: LiveData<String>
        get() = _surnameLiveData


    /**
     * The second value tells whether the first is non-empty, e.g. Pair(null, false) when neither
     * metadata key has a value.
     */
    private val _patronymicLiveData = SingleLiveEvent<Pair<String?, Boolean>>()
    val patronymicLiveData: LiveData<Pair<String?, Boolean>>
        get() = _patronymicLiveData


    private val _birthdayLiveData = SingleLiveEvent<String>()
    val birthdayLiveData: LiveData<String>
        get() = _birthdayLiveData


    private val _iinLiveData = SingleLiveEvent<Pair<String?, Boolean>>()
    val iinLiveData: LiveData<Pair<String?, Boolean>>
        get() = _iinLiveData


    private val _docNumberLiveData = SingleLiveEvent<Pair<String?, Boolean>>()
    val docNumberLiveData: LiveData<Pair<String?, Boolean>>
        get() = _docNumberLiveData


    /**
     * Carries the phone number, message, OTP id and block interval for the OTP screen, delivered
     * once per request.
     */
    private val _navigateToGetOtpIdActivity = SingleLiveEvent<Bundle>()
    val navigateToGetOtpIdActivity: LiveData<Bundle>
        get() = _navigateToGetOtpIdActivity


    fun onViewCreated(arguments: Bundle?) {
        // A missing bundle or key leaves the phone number as an empty string.
        phoneNumber = arguments?.getString("EXTRA_PHONE_NUMBER").orEmpty()
    }


    /**
     * The token and scan are stored before the request starts, so they stay set even when
     * verification fails; only a result with verified == true moves on to the main info form, and
     * a null or unverified result shows its message, or an empty one.
     */
    fun verifyPhoto(token: String, docScanResult: BaseScanResult?) {
        selfieId = token
        this.docScanResult = docScanResult
        launch(
            block = {
                val docScan = docScanResult as DocScanResult

                val faceImage = getBase64ImageFromFile(docScan.facePath)
                val resizeBase64Image = resizeBase64Image(faceImage.orEmpty()).orEmpty()

                verifyPhotoRegistrationNumberUseCase.execute(
                    Pair(resizeBase64Image, token)
                )
            },
            result = {
                if (it?.verified == true) {
                    redirectToFragment(R.id.action_from_registerNumberFragment_to_registerNumberMainInfoFormFragment)
                } else {
                    showError(it?.message.orEmpty())
                }
            }
        )
    }


    /**
     * Does nothing when no scan has been stored. Example: meta with first_name "" and
     * mrz_first_name "IVAN" gives name "IVAN".
     */
    fun initScannedData() {
        docScanResult?.let {
            val name = getNotEmptyValue(
                data = it.meta,
                first = "first_name",
                second = "mrz_first_name"
            )
            _nameLiveData.value = name

            val surname = getNotEmptyValue(
                data = it.meta,
                first = "last_name",
                second = "mrz_last_name"
            )
            _surnameLiveData.value = surname

            val patronymic = getNotEmptyValue(
                data = it.meta,
                first = "middle_name",
                second = "mrz_middle_name"
            )
            // The flag is true only for a non-empty patronymic.
            _patronymicLiveData.value = Pair(patronymic, patronymic.isNullOrEmpty().not())

            // The raw MRZ birth date goes into the DTO, and only the LiveData gets the
            // toDateFormat result.
            val birthday = it.meta["mrz_birth_date"]
            _birthdayLiveData.value = birthday?.toDateFormat()

            // The IIN falls back to the MRZ optional data field when the iin key is empty.
            val iin = getNotEmptyValue(
                data = it.meta,
                first = "iin",
                second = "mrz_optional_data"
            )
            _iinLiveData.value = Pair(iin, iin.isNullOrEmpty().not())

            // The document number has no fallback key and is read only from the MRZ.
            val docNumber = it.meta["mrz_doc_number"]
            _docNumberLiveData.value = Pair(docNumber, docNumber.isNullOrEmpty().not())

            registerNumberMainInfoData = RegisterNumberMainInfoDTO(
                name = name,
                surname = surname,
                patronymic = patronymic,
                birthday = birthday,
                iin = iin,
                docNumber = docNumber,
                phoneNumber = phoneNumber
            )
        }
    }


    /** Returns the value stored under [first], or the one under [second] when [first] is absent or empty. */
    private fun getNotEmptyValue(
        data: Map<String, String?>,
        first: String,
        second: String
    ): String? {
        var result = data[first]
        // A missing key, a null value or an empty string under first triggers the fallback to
        // second.
        if (result.isNullOrEmpty())
            result = data[second]
        // When both keys are empty, the second value is returned as is, so first "" with second
        // absent yields null.
        return result
    }


    /**
     * Only city and street are required; an empty house value is accepted and stored.
     */
    fun checkAddressInfoValues(city: String, street: String, home: String) {
        return if (city.isNotEmpty() && street.isNotEmpty()) {
            address = RegisterNumberAddressDTO(city, street, home)
            redirectToFragment(R.id.action_from_registerNumberAdditionalInfoFirstFragment_to_registerNumberAdditionalInfoSecondFragment)
        } else
            showError(context.getString(R.string.register_number_empty_city_street))
    }


    /**
     * Email is checked before phone, so when both are invalid only the email error is shown. The
     * phoneNumber parameter hides the field of the same name and becomes the contact phone, not
     * the registration number.
     */
    fun checkContactInfoValues(email: String, phoneNumber: String) {
        when {
            email.isEmailValid().not() -> {
                val errorMessage = context.getString(R.string.auth_enter_valid_email)
                showError(errorMessage)
            }

            phoneNumber.isPhoneNumberCorrect().not() -> {
                val errorMessage = context.getString(R.string.enter_valid_phone_number)
                showError(errorMessage)
            }

            else -> {
                contact = RegisterNumberContactDTO(
                    email = email,
                    phoneNumber = phoneNumber
                )
                redirectToFragment(R.id.action_from_registerNumberAdditionalInfoSecondFragment_to_registerNumberConditionFragment)
            }
        }
    }


    fun startRegistration() {
        launch(
            block = {
                resetPasswordUseCase.execute(
                    param = Pair(phoneNumber, String.empty)
                )
            },
            result = {
                val otpId = it?.otpId
                if (it != null && otpId != null) {

                    this.otpId = otpId

                    val bundle = bundleOf(
                        "EXTRA_PHONE_NUMBER" to phoneNumber,
                        "EXTRA_MESSAGE" to it.message,
                        "ARG_OTP_ID" to otpId,
                        "ARG_BLOCK_INTERVAL" to it.blockInterval
                    )

                    _navigateToGetOtpIdActivity.value = bundle
                } else {

                    showError(it?.message.orEmpty())
                }
            }
        )
    }


    /**
     * All inputs are read and the three document images are loaded and resized on the calling
     * thread before the request is launched.
     */
    fun doRegisterClient(registerDevice: Boolean) {

        // The phone number comes from the main info DTO, so it stays empty if initScannedData
        // never ran.
        val phoneNumber = registerNumberMainInfoData?.phoneNumber.orEmpty()

        val otpId = this.otpId

        val iin = registerNumberMainInfoData?.iin.orEmpty()
        val surname = registerNumberMainInfoData?.surname.orEmpty()
        val name = registerNumberMainInfoData?.name.orEmpty()
        val patronymic = registerNumberMainInfoData?.patronymic.orEmpty()

        val city = address?.city.orEmpty()
        val street = address?.street.orEmpty()
        val home = address?.home.orEmpty()

        val email = contact?.email.orEmpty()
        val contactPhone = contact?.phoneNumber.orEmpty()

        val selfieDocId = selfieId.orEmpty()

        // Each image path is read through the same DocScanResult cast, so the stored scan must be
        // of that type here.
        val faceId = getBase64ImageFromFile((docScanResult as DocScanResult).facePath).orEmpty()
        val faceImage = resizeBase64Image(faceId).orEmpty()

        val fileId = getBase64ImageFromFile((docScanResult as DocScanResult).frontPath).orEmpty()
        val frontImage = resizeBase64Image(fileId).orEmpty()


        val backId = getBase64ImageFromFile((docScanResult as DocScanResult).backPath).orEmpty()
        val backImage = resizeBase64Image(backId).orEmpty()

        // The IIN is sent as uin, the patronymic as fathersName and the house value as house.
        val param = ClientRegistrationParam(
            msisdn = phoneNumber,
            otpId = otpId,
            uin = iin,
            lastName = surname,
            firstName = name,
            fathersName = patronymic,
            city = city,
            street = street,
            house = home,
            email = email,
            contactPhone = contactPhone,
            selfieId = selfieDocId,
            documentFacePhoto = faceImage,
            documentFrontSidePhoto = frontImage,
            documentBackSidePhoto = backImage,
            registerDevice = registerDevice,
        )

        // The result screen is opened for every value the use case returns, including null, in
        // which case its message is null.
        launch(
            block = {
                clientRegistrationUseCase.execute(param)
            },
            result = {
                val bundle = bundleOf(
                    "EXTRA_PHONE_NUMBER" to registerNumberMainInfoData?.phoneNumber.orEmpty(),
                    "EXTRA_MESSAGE" to it?.message,
                    "ARG_EXTRA_REGISTER_DEVICE" to registerDevice
                )

                redirectToFragment(
                    R.id.action_from_registerNumberConditionFragment_to_registerNumberResultFragment,
                    bundle
                )
            }
        )
    }
}
