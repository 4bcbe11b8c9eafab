/*
 * Drives the screen where the user confirms an OTP to attach another phone number. onViewCreated
 * must run first, because it loads the phone number and the initial block interval from the
 * arguments and publishes the formatted prompt text. sendCode requests a new OTP and refreshes
 * blockInterval. verifyPinCode submits the number with the entered code and emits a result Bundle.
 * Both calls stop early while the stored number is empty.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber.verifyOtp

import android.content.Context
import android.os.Bundle
import android.text.Spanned

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.domain.AddAttachedPhoneNumberConfirmOtpUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.AddAttachedPhoneNumberSendOtpUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.evtedor.tele2.utils.makeInFormatPhoneNumber
import kz.zalvafen.core.domain.util.ext.empty
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class AddPhoneNumberVerifyOtpViewModel(
    private val sendOtpUseCase: AddAttachedPhoneNumberSendOtpUseCase,
    private val confirmOtpUseCase: AddAttachedPhoneNumberConfirmOtpUseCase
) : CoreLaunchViewModel() {

    private val _blockInterval = MutableLiveData<Long>()
    val blockInterval: LiveData<Long> get() = _blockInterval

    private val _verifyCode = SingleLiveEvent<Bundle>()
    val verifyCode: LiveData<Bundle> get() = _verifyCode

    private val _verificationCodeInfo = SingleLiveEvent<Spanned>()
    val verificationCodeInfo: LiveData<Spanned> get() = _verificationCodeInfo

    private var phoneNumber = String.empty

    fun onViewCreated(context: Context, arguments: Bundle?) {
        "addManagedNumberOtp".sendAnalyticalSimpleEvent(javaClass.simpleName)

        // A missing key or null arguments leave the number empty, so sendCode and verifyPinCode
        // then show an error instead of calling the use cases.
        phoneNumber = arguments?.getString("EXTRA_PHONE_NUMBER") ?: ""
        // With null arguments this publishes null, and a Bundle without the key yields 0 from
        // getLong.
        _blockInterval.value = arguments?.getLong("ARG_BLOCK_INTERVAL")

        _verificationCodeInfo.value = context.getString(
            R.string.add_phone_number_send_otp,
            phoneNumber.makeInFormatPhoneNumber()
        ).toHtmlForm()
    }

    /** Repeat call code **/
    fun sendCode(context: Context) {
        if (phoneNumber.isEmpty()) {
            showError(context.getString(R.string.phone_number_can_not_be_empty))
            return
        }
        // The current interval is replaced only when the response carries a non-null
        // blockInterval; otherwise the previous value stays.
        launch(
            block = { sendOtpUseCase.execute(phoneNumber) },
            result = { response ->
                response?.blockInterval?.let { _blockInterval.value = it }
            }
        )
    }

    /** Sending complete entered code **/
    fun verifyPinCode(context: Context, pinCode: String) {
        if (phoneNumber.isEmpty()) {
            showError(context.getString(R.string.phone_number_can_not_be_empty))
            return
        }
        // On success the Bundle holds the phone number and the response's bindId under
        // ARG_EXTRA_BIND_ID. The bindId is stored as null when the response or its bindId is null.
        launch(
            block = { confirmOtpUseCase.execute(Pair(phoneNumber, pinCode)) },
            result = {
                _verifyCode.value = bundleOf(
                    "EXTRA_PHONE_NUMBER" to phoneNumber
                ).apply {
                    putString("ARG_EXTRA_BIND_ID", it?.bindId)
                }
            }
        )
    }
}
