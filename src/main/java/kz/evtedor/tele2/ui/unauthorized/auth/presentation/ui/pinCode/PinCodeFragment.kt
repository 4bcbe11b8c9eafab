/*
 * Drives a PIN entry screen whose mode comes from a parcelable argument or the host activity's
 * intent. The modes are create, confirm, authenticate, change-current, change-new, change-confirm
 * and access-action. onViewCreated attaches the view-model observers first, then reads the mode,
 * probes biometric hardware, configures pinView and back handling, installs the entry callback and
 * sets the prompt text. Only after that does it hand the mode to PinViewModel. Entered codes flow
 * from pinView's callback into view-model methods, and the answers come back through LiveData and
 * a logOut flow. The handlers then switch pinView's mode, shake the dots, navigate, log out or
 * finish the activity with a result.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.pinCode

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kz.elnemex.biometricauth.ui.FaceIdPermissionBottomDialog
import kz.elnemex.biometricauth.ui.FingerPrintPermissionBottomDialog
import kz.elnemex.biometricauth.utils.BiometricAuth
import kz.elnemex.biometricauth.utils.BiometricUtils
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.common.pref.Preference
import kz.evtedor.tele2.databinding.FragmentPinCodeBinding
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingCoreFragment
import kz.evtedor.tele2.utils.extensions.createStandardDialog
import kz.lanvifen.deprecated.KDispatcher.call
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.deprecated.core_application.utils.extensions.showActivityAndClearBackStack
import kz.lanvifen.deprecated.core_application.utils.extensions.showKeyboard
import kz.lanvifen.deprecated.core_application.utils.extensions.doOnBackPresed
import kz.lanvifen.deprecated.core_application.utils.extensions.show
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.lanvifen.pinview.PinCustomView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinCodeFragment :
    BindingCoreFragment<FragmentPinCodeBinding>(FragmentPinCodeBinding::inflate) {

    /**
     * Assigned only in onViewCreated, and every back handler reads it when pressed. After pinView
     * itself moves to CHANGE_PIN_NEW_PIN or CHANGE_PIN_CONFIRM_PIN, back still behaves as for the
     * starting mode.
     */
    private var pinState: PinCustomView.PinState? = null
    /**
     * This flag and the next one stay false until setUpBiometric fills them, and setupView reads
     * both when it configures pinView.
     */
    private var isFaceLockSensorAvailable: Boolean = false
    private var isFingerPrintSensorAvailable: Boolean = false

    private val viewModel: PinViewModel by viewModel()
    private val preference: Preference by inject()
    private val securityDataSource: SecurityDataSource by inject()
    private val bioMetricAuth = BiometricAuth()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers don't read pinState, so they can be attached before the mode is resolved.
        observeViewModel()
        pinState = arguments?.getParcelable(ARG_TYPE_PIN)
        // Fall back to the hosting activity's intent extras when no fragment argument is given
        if (pinState == null) pinState = activity?.intent?.extras?.getParcelable(ARG_TYPE_PIN)
        // Must precede setupView, which passes the two sensor flags to pinView; swapping the calls
        // would always report no sensors.
        setUpBiometric()
        setupView()
        pinStateBehavior()
        setInstructionPinCode()
        // With no mode from either source the view model is never told a mode, and no prompt text
        // is set.
        pinState?.let { viewModel.onViewCreated(it) }
    }

    private fun setInstructionPinCode(){
        // CONFIRM, FINGER_PRINT and null fall to else and leave the layout's default prompt text.
        when (pinState) {
            PinCustomView.PinState.CREATE -> {
                initCreateTypeView()
            }
            PinCustomView.PinState.AUTH -> {
                initAuthTypeView()
            }
            PinCustomView.PinState.CHANGE_PIN_CONFIRM_PIN -> {
                initConfirmTypeView()
                "settingsConfirmPinMainUser".sendAnalyticalSimpleEvent(javaClass.name)
            }
            PinCustomView.PinState.CHANGE_PIN_CURRENT_PIN -> {
                initChangeCurrentPasswordTypeView()
            }
            PinCustomView.PinState.CHANGE_PIN_NEW_PIN -> {
                initChangeNewPasswordTypeView()
            }
            PinCustomView.PinState.ACCESS_ACTION -> {
                initAccessActionTypeView()
            }
            else -> Unit
        }
    }

    private fun pinStateBehavior() {
        with(viewBinding) {
            // The type passed in is pinView's current mode, not pinState, so it changes as the
            // flow calls setTypePin. For example, after a correct current PIN the next entry
            // arrives as CHANGE_PIN_NEW_PIN.
            pinView.pinStateCallback = { type, pinCode ->
                when (type) {
                    PinCustomView.PinState.AUTH -> {
                        viewModel.checkPinCode(pinCode)
                    }
                    PinCustomView.PinState.CONFIRM -> {
                        viewModel.confirmPinCode(pinCode)
                    }
                    PinCustomView.PinState.CREATE -> {
                        viewModel.createPinCode(pinCode)
                        // Only the prompt text changes here; the first entry has already been
                        // handed to createPinCode.
                        initConfirmTypeView()
                    }
                    PinCustomView.PinState.FINGER_PRINT -> {
                        // No code is checked on this path; a successful biometric prompt calls
                        // bioMetricsSuccessAuth, which runs showNextStep.
                        bioMetricAuth.initFingerBiometric(this@PinCodeFragment)
                    }
                    PinCustomView.PinState.CHANGE_PIN_CURRENT_PIN -> {
                        viewModel.checkChangeCurrentPinCode(pinCode)
                    }
                    PinCustomView.PinState.CHANGE_PIN_NEW_PIN -> {
                        // The mode switches before the view model call, so the next entry is
                        // routed to confirmChangePinCode rather than back to createPinCode.
                        pinView.setTypePin(PinCustomView.PinState.CHANGE_PIN_CONFIRM_PIN)
                        viewModel.createPinCode(pinCode)
                        initConfirmTypeView()
                    }
                    PinCustomView.PinState.CHANGE_PIN_CONFIRM_PIN -> {
                        viewModel.confirmChangePinCode(pinCode)
                    }
                    PinCustomView.PinState.ACCESS_ACTION -> {
                        viewModel.checkAccessActionPinCode(pinCode)
                    }
                    null -> Unit
                }
            }
        }
    }

    @SuppressLint("FragmentBackPressedCallback")
    private fun setupView() {
        with(viewBinding) {

            // With no context attached the keyboard is simply not shown.
            this@PinCodeFragment.context?.showKeyboard(view)

            pinView.setTypePin(pinState)

            pinView.setDeviceHardwarePossibility(
                isFingerPrintSensorAvailable,
                isFaceLockSensorAvailable
            )

            // In CREATE mode the toolbar arrow continues via showNextStep, while the system back
            // press below logs out instead.
            backImageView.setOnClickListener {
                when (pinState) {
                    PinCustomView.PinState.CREATE -> {
                        showNextStep()
                    }
                    PinCustomView.PinState.AUTH -> {
                        showConfirmLogoutDialog()
                    }
                    PinCustomView.PinState.ACCESS_ACTION -> {
                        finishWithCancel()
                    }
                    else -> findNavController().popBackStack()
                }
            }

            // In the else branch the pop is posted to the view's queue; if the view is already
            // gone, nothing happens.
            activity?.doOnBackPresed {
                when (pinState) {
                    PinCustomView.PinState.CREATE -> {
                        makeLogout()
                    }
                    PinCustomView.PinState.AUTH -> {
                        showConfirmLogoutDialog()
                    }
                    PinCustomView.PinState.ACCESS_ACTION -> {
                        finishWithCancel()
                    }
                    else -> view?.post {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    private fun setUpBiometric() = with(viewModel) {
        // refreshIsUseFingerPrint feeds the isUseFingerPrint observer, which toggles the biometric
        // controls on pinView.
        refreshIsUseFingerPrint()

        context?.also {
            // Fingerprint support is only probed on API 23 and up; on older devices the flag stays
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isFingerPrintSensorAvailable =
                    BiometricUtils.isFingerPrintSensorAvailable(it)
            }
            isFaceLockSensorAvailable = BiometricUtils.isFaceLockSensorAvailable(it)
        }

        // A successful biometric check takes the same path as a correct PIN.
        bioMetricAuth.bioMetricsSuccessAuth = {
            showNextStep()
        }

    }

    /**
     * The returned Job is ignored by onViewCreated; the coroutine ends with the view lifecycle.
     */
    private fun observeViewModel(): Job {
        viewModel.redirectEventFragment.observe(
            viewLifecycleOwner,
            EventObserver { pair ->
                findNavController().navigate(pair.first, pair.second)
            }
        )

        // true means the code matched, and the user moves on; false resets the login state and
        // shakes the dots.
        viewModel.isSuccessPinCode.observe(viewLifecycleOwner) { value ->
            makeBehaviorPinCode(value)
        }

        viewModel.isSuccessChangeConfirmCodeTypeView.observe(viewLifecycleOwner) { value ->
            makeBehaviorConfirmChangedPinCode(value)
        }

        viewModel.isSuccessAccessActionPinCode.observe(viewLifecycleOwner) { value ->
            makeBehaviorAccessActionPinCode(value)
        }

        // The emitted value is ignored: any emission starts the fingerprint prompt.
        viewModel.hasBiometricPermission.observe(viewLifecycleOwner) {
            bioMetricAuth?.initFingerBiometric(this)
        }

        viewModel.hasFingerPermission.observe(viewLifecycleOwner) {
            showFingerPrintPermissionDialog()
        }

        viewModel.hasFaceIdPermission.observe(viewLifecycleOwner) {
            showFaceIdPermissionDialog()
        }

        // Any emission clears the digits typed so far, whatever its value.
        viewModel.changeTypeView.observe(viewLifecycleOwner) {
            viewBinding.pinView.clearNumberText()
        }

        viewModel.isSuccessChangeCurrentCodeTypeView.observe(viewLifecycleOwner) { value ->
            makeBehaviorChangePinCode(value)
        }

        viewModel.isUseFingerPrint.observe(viewLifecycleOwner) {
            viewBinding.pinView.controlBiometricValues(it)
        }

        // This collects in the view lifecycle's scope, so it stays active until the fragment's
        // view is destroyed.
        return viewLifecycleOwner.lifecycleScope.launch {
            viewModel.logOut.collect {
                // Each emission replaces the task with the login activity.
                requireActivity().showActivityAndClearBackStack(CoreVariables.LOGIN_ACTIVITY)
            }
        }
    }

    private fun makeBehaviorPinCode(value: Boolean) {
        with(viewBinding) {
            if (value) {
                showNextStep()
            } else {
                // The view model is told of the failed login before the dots are animated.
                viewModel.onLogin(false)
                pinView.makeAnimateDotes()
            }
        }
    }

    private fun makeBehaviorChangePinCode(value: Boolean) {
        with(viewBinding) {
            if (value) {
                // pinView moves to new-PIN mode, so the next entry reaches the CHANGE_PIN_NEW_PIN
                // branch of the callback.
                pinView.setTypePin(PinCustomView.PinState.CHANGE_PIN_NEW_PIN)
                initChangeNewPasswordTypeView()
            } else {
                pinView.makeAnimateDotes()
            }
        }
    }

    private fun makeBehaviorConfirmChangedPinCode(value: Boolean) {
        with(viewBinding) {
            if (value) {
                // A confirmed new PIN ends the change flow by leaving this screen.
                findNavController().popBackStack()
            } else {
                pinView.makeAnimateDotes()
            }
        }
    }

    private fun makeBehaviorAccessActionPinCode(value: Boolean) {
        with(viewBinding) {
            if (value) {
                // The EVENT_NAVIGATION call is made before the activity finishes with RESULT_OK.
                this@PinCodeFragment.call("EVENT_NAVIGATION")
                finishWithSuccess()
            } else {
                pinView.makeAnimateDotes()
            }
        }
    }

    private fun showNextStep() {
        with(viewModel) {
            onLogin(true)
            // Once the user is in, the device's push token (also one issued before the login) is registered.
            initFirebaseMessagingToken()
            // For eshop users onLogin and token setup still run, but no screen change happens
            // here. For all other users the fragment arguments are forwarded to
            // AuthorizedActivity.
            if (!preference.isEshopUser())
                activity?.showActivityAndClearBackStack(
                    AuthorizedActivity(),
                    arguments
                )
        }
    }

    private fun initCreateTypeView() {
        with(viewBinding) {
            pinDescTv.setText(R.string.access_code_create_text)
        }
    }

    private fun initConfirmTypeView() {
        with(viewBinding) {
            pinDescTv.setText(R.string.access_code_confirm_text)
        }
    }

    private fun initAuthTypeView() {
        with(viewBinding) {
            pinDescTv.setText(R.string.access_code_auth_text)
            // A forgotten code: the number logs in again with a code sent by SMS, then a new code is created.
            pinTitleTv.setText(R.string.pin_code_forgot_sms_login)
            // The stored phone number is passed under EXTRA_PHONE_NUMBER to the verification
            // screen.
            pinTitleTv.setOnClickListener {
                findNavController().navigate(
                    PinCodeFragmentDirections.actionPinCodeFragmentToVerificationCodeFragment().actionId,
                    bundleOf("EXTRA_PHONE_NUMBER" to securityDataSource.getPhoneNumber())
                )
            }
        }
    }

    private fun initChangeCurrentPasswordTypeView() {
        with(viewBinding) {
            "settingsEnterCurrentPinMainUser".sendAnalyticalSimpleEvent(javaClass.name)
            pinDescTv.setText(R.string.access_code_change_current_code)
        }
    }

    private fun initChangeNewPasswordTypeView() {
        with(viewBinding) {
            "settingsEnterNewPinMainUser".sendAnalyticalSimpleEvent(javaClass.name)
            pinDescTv.setText(R.string.access_code_change_new_code)
        }
    }

    private fun initAccessActionTypeView() {
        with(viewBinding) {
            pinDescTv.setText(R.string.access_code_action_text)
        }
    }

    private fun showFingerPrintPermissionDialog() {
        val dialog = FingerPrintPermissionBottomDialog()
        // If no activity is attached, null is passed as the fragment manager.
        dialog.show(activity?.supportFragmentManager)
        "touchIdPermission".sendAnalyticalSimpleEvent(dialog::class.java.name)
        // Whatever the answer, the face hardware check is requested first, and then the
        // fingerprint choice is saved.
        dialog.permissionResult = { isUse ->
            with(viewModel) {
                checkHardwareForFaceIdPermission()
                saveFingerPermissionResult(isUse)
            }
        }
    }

    private fun showFaceIdPermissionDialog() {
        val dialog = FaceIdPermissionBottomDialog()
        "faceIdPermission".sendAnalyticalSimpleEvent(dialog::class.java.name)
        dialog.show(activity?.supportFragmentManager)
        // Either answer proceeds as a correct PIN; the face choice is saved after showNextStep has
        // already run.
        dialog.permissionResult = { isUse ->
            makeBehaviorPinCode(true)
            viewModel.saveFaceIdPermissionResult(isUse)
        }
    }

    private fun showConfirmLogoutDialog() {
        context?.createStandardDialog(
            R.string.settings_confirm_logout,
            R.string.settings_logout,
            R.string.cancel,
            { _ ->
                cancel()
                makeLogout()
            },
            null
        )?.show()
    }

    /**
     * RESULT_OK tells the launching activity that the access-action PIN matched.
     */
    private fun finishWithSuccess() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * RESULT_CANCELED is returned when the access-action screen is left by back or the toolbar
     * arrow.
     */
    private fun finishWithCancel() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    private fun makeLogout() {
        // Logout is delegated to the view model; this fragment reacts only when logOut emits.
        viewModel.makeLogout()
    }

    companion object {
        /**
         * The same key is read from the fragment arguments and, as a fallback, from the activity's
         * intent extras.
         */
        const val ARG_TYPE_PIN = "ARG_TYPE_PIN"
    }
}
