/*
 * Drives the autopay screens. It loads a subscriber's cards and autopays, requests payment links,
 * deletes cards and autopays, and saves a new autopay. Each use case call returns its result in a
 * callback that writes a LiveData the fragments observe; most of these are SingleLiveEvent, so
 * each value is handled once. Saving starts in checkOperatorAndProcessAddingAutopay, which checks
 * the operator and builds the request. It then either posts it at once for the current number, or
 * sends an SMS code and navigates to the code screen with the request in a bundle whose keys
 * onViewCreated, resend and verifyPinCode work with.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.domain.CheckAvailableToAddAutoPayUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.CheckOperatorUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.DeleteAutoPayUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.DeleteCardUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetCardAutoPayListUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetCardListUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPaymentLinkUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.PostAutoPayUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UICard
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UICardAutoPayList
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UICheckAvailableToAddAutoPay
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UIPaymentLink
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RecoveryPasswordUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.VerifyCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.AutoPaySaveRequestParam
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.DeleteCardParam
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.PaymentLinkParam
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.VerifyCodeParam
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.evtedor.tele2.utils.getPhoneNumberWithoutMask
import kz.evtedor.tele2.utils.isPhoneNumberCorrect
import kz.evtedor.tele2.utils.makeInFormatPhoneNumber
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreAndroidLaunchViewModel
import kz.zalvafen.core.domain.util.ext.empty

/**
 * Five of the eleven use cases are also handed to CoreAndroidLaunchViewModel. The UIAutoPayData
 * members come from a UIAutoPayDelegate built with the same application.
 */
class AutoPayViewModel(
    private val postAutoPayUseCase: PostAutoPayUseCase,
    private val deleteAutoPayUseCase: DeleteAutoPayUseCase,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val getPaymentLinkUseCase: GetPaymentLinkUseCase,
    private val getCardAutoPayListUseCase: GetCardAutoPayListUseCase,
    private val getCardListUseCase: GetCardListUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    private val checkOperatorUseCase: CheckOperatorUseCase,
    private val sendOtpUseCase: RecoveryPasswordUseCase,
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val checkAvailableToAddAutoPayUseCase: CheckAvailableToAddAutoPayUseCase,
    application: Application
) : CoreAndroidLaunchViewModel(
    application,
    postAutoPayUseCase,
    deleteAutoPayUseCase,
    getCardAutoPayListUseCase,
    getPaymentLinkUseCase,
    getCardListUseCase
), UIAutoPayData by UIAutoPayDelegate(application) {

    /**
     * Shared by postAutoPay, deleteAutoPay and deleteCard, so an observer learns which action
     * produced a message only from what it last triggered.
     */
    private val _messageLiveData = SingleLiveEvent<MessageDTO>()
    val messageLiveData: LiveData<MessageDTO> get() = _messageLiveData

    /**
     * Written only by checkRequiredFieldsAndSetButtonState, once per call.
     */
    private val _saveButtonEnabled = SingleLiveEvent<Boolean>()
    val saveButtonEnabled: LiveData<Boolean> get() = _saveButtonEnabled

    private val _autoPayCardListLiveData = SingleLiveEvent<UICardAutoPayList>()
    val autoPayCardListLiveData: LiveData<UICardAutoPayList> get() = _autoPayCardListLiveData

    private val _paymentLinkLiveData = SingleLiveEvent<UIPaymentLink>()
    val paymentLinkLiveData: LiveData<UIPaymentLink> get() = _paymentLinkLiveData

    private val _cardListLiveData = SingleLiveEvent<List<UICard>>()
    val cardListLiveData: LiveData<List<UICard>> get() = _cardListLiveData

    /**
     * A plain MutableLiveData rather than a single event, so a re-attached observer gets the last
     * interval again. It is set from the arguments and again after each successful resend.
     */
    private val _blockInterval = MutableLiveData<Long>()
    val blockInterval: LiveData<Long> get() = _blockInterval

    /**
     * Emits Unit once verifyPinCode's request reaches its result callback.
     */
    private val _verifyCode = SingleLiveEvent<Unit>()
    val verifyCode: LiveData<Unit> get() = _verifyCode

    /**
     * Starts as the formatted resource text from onViewCreated; a successful resend replaces it
     * with the server's message.
     */
    private val _verificationCodeText = MutableLiveData<String>()
    val verificationCodeText: LiveData<String> get() = _verificationCodeText

    private val _checkAvailableToAddAutoPayLiveData = SingleLiveEvent<UICheckAvailableToAddAutoPay>()
    val checkAvailableToAddAutoPayLiveData: LiveData<UICheckAvailableToAddAutoPay> get() = _checkAvailableToAddAutoPayLiveData

    /**
     * Calls getApplication on each access, so only the application context is reached, never a
     * screen's.
     */
    private val context: Context
        get() = getApplication()

    /**
     * Empty until onViewCreated fills it. The methods below that take a phoneNumber parameter use
     * that parameter instead of this field.
     */
    private var phoneNumber = String.empty

    /**
     * Without arguments the number becomes "" and blockInterval is set to null. With arguments but
     * no "ARG_BLOCK_INTERVAL" key, Bundle.getLong returns 0, so blockInterval is 0.
     */
    fun onViewCreated(arguments: Bundle?) {
        phoneNumber = arguments?.getString("EXTRA_PHONE_NUMBER") ?: ""
        _blockInterval.value = arguments?.getLong("ARG_BLOCK_INTERVAL")
        // The number is passed through makeInFormatPhoneNumber before being put into the resource
        // string. The result of toHtmlForm is kept only as a String.
        _verificationCodeText.value = context.getString(
            R.string.add_phone_number_send_otp, makeInFormatPhoneNumber(phoneNumber)
        ).toHtmlForm().toString()
    }

    /**
     * Only logs an analytics event; no state changes.
     */
    fun onTestovoeSpisanieClicked() {
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventCategory = "autopayment",
            eventAction = "testovoeSpisanieClicked"
        )
    }

    fun onTestovoeSpisanieCanceled() {
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventCategory = "autopayment",
            eventAction = "cancelClicked"
        )
    }

    /**
     * Set by the code screen from its ARG_OTP_ID and again by resend.
     */
    var otpId: String? = null

    /**
     * Requests an OTP for the given number, paired with an empty second value. On success it
     * forwards everything the code screen needs, including the unsaved autopay request. bundleOf
     * accepts AutoPaySaveRequestParam only if it is Parcelable or Serializable; otherwise it
     * throws.
     */
    internal fun sendCode(phoneNumber: String, autoPaySaveRequestParam: AutoPaySaveRequestParam) {
        val param = Pair(phoneNumber, String.empty)
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventCategory = "autopayment",
            eventAction = "smsCode"
        )
        launch(
            {
                sendOtpUseCase.execute(param)
            },
            {
                // One null check covers both a missing result and a result without an otpId. In
                // either case the server message, or "", is shown and no navigation happens.
                if (it?.otpId == null) {
                    showError(it?.message.orEmpty())
                } else {
                    val bundle = bundleOf(
                        "EXTRA_PHONE_NUMBER" to phoneNumber,
                        "EXTRA_MESSAGE" to it.message,
                        "ARG_OTP_ID" to it.otpId,
                        "ARG_BLOCK_INTERVAL" to it.blockInterval,
                        "AUTO_PAY" to autoPaySaveRequestParam
                    )
                    redirectToFragment(
                        R.id.action_addAutoCompleteFragment_to_addAutoPayVerifyOtpFragment,
                        bundle
                    )
                }
            }
        )
    }

    /**
     * Sends the same OTP request as sendCode but stays on the current screen. On success it
     * updates the interval, otpId and prompt text in place; on failure it shows the message as
     * sendCode does.
     */
    fun resend(phoneNumber: String) {
        launch(
            {
                sendOtpUseCase.execute(Pair(phoneNumber, String.empty))
            },
            {
                if (it?.otpId == null){
                    showError(it?.message.orEmpty())
                }else {
                    _blockInterval.value = it.blockInterval
                    otpId = it.otpId
                    _verificationCodeText.value = it.message
                }
            }
        )
    }

    /**
     * Null phone or email is sent as "". If otpId was never set, "" is sent as the id too. The
     * result value is not read; only reaching the callback triggers verifyCode.
     */
    fun verifyPinCode(phoneNumber: String?, email: String?, pinCode: String) {
        launch(
            {
                verifyCodeUseCase.execute(VerifyCodeParam(phoneNumber.orEmpty(), email.orEmpty(), otpId.orEmpty(), pinCode))
            },
            {
                _verifyCode.value = Unit
            }
        )
    }

    /**
     * The server's reply goes to messageLiveData; nothing else is updated here.
     */
    fun postAutoPay(autoPaySaveRequestParam: AutoPaySaveRequestParam) {
        postAutoPayUseCase.execute(autoPaySaveRequestParam) { messageDTO ->
            _messageLiveData.value = messageDTO
        }
    }

    fun deleteAutoPay(id: String) {
        deleteAutoPayUseCase.execute(id) { messageDTO ->
            _messageLiveData.value = messageDTO
        }
    }

    /**
     * Synchronous: returns the use case's value directly instead of going through a LiveData.
     */
    fun getPhoneNumber(): String {
        return getPhoneNumberUseCase.execute()
    }

    /**
     * The DTO is mapped to UI data before emission, so observers never see the raw DTO.
     */
    fun getAutoPaysAndCardList(msisdn: String) {
        getCardAutoPayListUseCase.execute(msisdn) { cardAutoPayListDTO ->
            _autoPayCardListLiveData.value = getCardAutoPayListUIData(cardAutoPayListDTO)
        }
    }

    /**
     * Only cardList from the DTO is mapped; any other fields in it are dropped.
     */
    fun getCardList(msisdn: String) {
        getCardListUseCase.execute(msisdn) { cardListDTO ->
            _cardListLiveData.value = getCardsUIData(cardListDTO.cardList)
        }
    }

    fun onAddCardClicked() {
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventCategory = "autopayment",
            eventAction = "addCardClicked"
        )
    }

    fun onAddCardSavedClicked() {
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventCategory = "payment",
            eventAction = "addCardClicked",
            eventLabel = "saveCard"
        )
    }

    fun onAddCardNotSavedClicked() {
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventCategory = "payment",
            eventAction = "addCardClicked",
            eventLabel = "noSaveCard"
        )
    }

    fun onAddAutopaymentClicked() {
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventCategory = "autopayment",
            eventAction = "addAutopaymentClicked"
        )
    }

    /**
     * The first PaymentLinkParam argument is always null here, and only epayLink is kept from the
     * reply.
     */
    fun getPaymentLink(msisdn: String, target: String) {
        getPaymentLinkUseCase.execute(PaymentLinkParam(null, msisdn, target)) { paymentLinkDTO ->
            _paymentLinkLiveData.value = UIPaymentLink(paymentLinkDTO.epayLink)
        }
    }

    fun deleteCard(msisdn: String, cardId: String) {
        deleteCardUseCase.execute(DeleteCardParam(msisdn, cardId)) { messageDTO ->
            _messageLiveData.value = messageDTO
        }
    }

    /**
     * Either threshold or interval is required, depending on type. For example, type
     * "BY_THRESHOLD" with threshold "500" and interval null passes that part. Type "BY_THRESHOLD"
     * with only interval "7" fails it. Any other type needs a non-blank interval.
     */
    fun checkRequiredFieldsAndSetButtonState(
        phoneNumber: String,
        amount: String,
        cardId: String?,
        interval: String?,
        threshold: String?,
        title: String,
        type: String
    ) {

        val phoneNumberWithoutMask = getPhoneNumberWithoutMask(phoneNumber)

        // The two flags are mutually exclusive because of the type test, so the threshold is
        // ignored for non-threshold types and vice versa.
        val thresholdLimitPassed = type == "BY_THRESHOLD" && threshold.isNullOrBlank().not()
        val refillOrDatePassed = type != "BY_THRESHOLD" && interval.isNullOrBlank().not()

        _saveButtonEnabled.value = isPhoneNumberCorrect(phoneNumberWithoutMask)
                && amount.isBlank().not()
                && cardId != null
                && title.isBlank().not()
                && (thresholdLimitPassed || refillOrDatePassed)
    }

    /**
     * The analytics event is logged before any check, so it is recorded even when saving stops
     * later. The number is unmasked once and used for both the operator check and the request.
     */
    fun checkOperatorAndProcessAddingAutopay(
        phoneNumber: String,
        isCurrentNumber: Boolean,
        amount: String,
        cardId: String?,
        interval: String?,
        startDate: String?,
        threshold: String?,
        title: String,
        type: String
    ) {
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventCategory = "autopayment",
            eventAction = "saveAutopaymentClicked",
            phoneNumber = phoneNumber,
            everyDaysOfAutoPayment = interval,
            threshold = threshold,
            sumOfAutoPayment = amount
        )
        // orEmpty turns a null result from getPhoneNumberWithoutMask into "" before the operator
        // check.
        val phoneNumberWithoutMask = getPhoneNumberWithoutMask(phoneNumber).orEmpty()
        checkOperatorUseCase.execute(phoneNumberWithoutMask) {
            // When the operator does not match, only the server message is shown and no request is
            // built.
            if (it.matchOperator) {
                // Re-checks the fields the save button depends on and returns without any message
                // when one is missing or the amount is not a valid Int. Interval and threshold are
                // not re-checked here.
                if (amount.isBlank() || amount.toIntOrNull() == null || cardId == null || title.isBlank()) return@execute
                // An empty interval or threshold becomes null and "7" becomes 7, but a blank,
                // non-empty interval or threshold still reaches toInt() and throws.
                val autoPaySaveRequestParam = AutoPaySaveRequestParam(
                    title = title,
                    type = type,
                    memberMsisdn = phoneNumberWithoutMask,
                    cardId = cardId,
                    amount = amount.toInt(),
                    interval = if (interval.isNullOrEmpty()) null else interval.toInt(),
                    startDate = startDate,
                    threshold = if (threshold.isNullOrEmpty()) null else threshold.toInt(),
                )
                // Another subscriber's number has to be confirmed by an SMS code first
                if (isCurrentNumber)
                    // The current number needs no OTP; the reply arrives through messageLiveData
                    // like the other write actions.
                    postAutoPay(autoPaySaveRequestParam)
                else
                    sendCode(phoneNumberWithoutMask, autoPaySaveRequestParam)
            } else
                showError(it.message.orEmpty())
        }
    }

    /**
     * Logs the same event as onAddAutopaymentClicked, so the two entry points are counted under
     * one action.
     */
    fun checkAvailableToAddAutoPay(msisdn: String) {
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventCategory = "autopayment",
            eventAction = "addAutopaymentClicked"
        )
        // Both the flag and the message are forwarded, so the screen can explain a refusal.
        checkAvailableToAddAutoPayUseCase.execute(msisdn) {
            _checkAvailableToAddAutoPayLiveData.value =
                UICheckAvailableToAddAutoPay(it.addAvailable, it.message)
        }
    }
}
