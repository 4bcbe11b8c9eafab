/*
 * Backs the settings screen. It loads the user profile, turns it into the settings list, sends
 * each tapped item to a navigation target and applies the fingerprint and push switches. It also
 * handles logout and removal of the access PIN. onViewCreated calls loadProfile, which calls
 * getProfile. A loaded profile is cached in notificationEmail, contactPhone and isMain and then
 * emitted through getSettingsData. A failed load emits the reduced list from
 * getSettingDataWithError instead. Later clicks and deleteAccessPinCode read the cached fields,
 * and the locale captured at construction is compared against the current one on back press.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.ui

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentLocaleUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetIsNotificationEnabledUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetNotificationEnabledUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.data.UISettingsData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.SettingsActionType
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.UIBaseSetting
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.UISettingsWithSwitch
import kz.evtedor.tele2.ui.unauthorized.auth.domain.CheckUserHasAccessPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.DeleteAccessPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.IsUseFingerPrintUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.LogoutUserUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.UseFingerPrintUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.deprecated.core_application.utils.extensions.setSafeValue
import kz.lanvifen.user.api.domain.repository.UserProfileRepository
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.library.pincode.presentation.model.PinCodeType
import kz.zalvafen.library.pincode.presentation.screen.pincode.PinCodeLauncher
import kz.zalvafen.notifications.pushes.domain.analytics.PushNotificationAnalytics
import kz.zalvafen.notifications.pushes.firebase.FirebaseTokenHandler

internal class SettingsViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val isUserHasAccessPinCodeUseCase: CheckUserHasAccessPinCodeUseCase,
    private val deleteAccessPinCodeUseCase: DeleteAccessPinCodeUseCase,
    private val isUseFingerPrintUseCase: IsUseFingerPrintUseCase,
    private val useFingerPrintUseCase: UseFingerPrintUseCase,
    private val userProfileRepository: UserProfileRepository,
    private val getIsNotificationEnabledUseCase: GetIsNotificationEnabledUseCase,
    private val setNotificationEnabledUseCase: SetNotificationEnabledUseCase,
    private val pushNotificationAnalytics: PushNotificationAnalytics,
    private val firebaseTokenHandler: FirebaseTokenHandler,
    private val logoutUserUseCase: LogoutUserUseCase,
    context: Context
) : CoreLaunchViewModel() {

    /**
     * The first value is the list of settings rows and the second is a flag. Both emitting paths
     * set the flag to true.
     */
    private val _initSettingsData = SingleLiveEvent<Pair<List<Any>, Boolean>>()
    val initSettingsData: LiveData<Pair<List<Any>, Boolean>>
        get() = _initSettingsData

    private val _closeScreenWithRecreate = SingleLiveEvent<Boolean>()
    val closeScreenWithRecreate: LiveData<Boolean>
        get() = _closeScreenWithRecreate

    private val _logoutEvent = SingleLiveEvent<Unit>()
    val logoutEvent: LiveData<Unit>
        get() = _logoutEvent

    /**
     * The context is held only through a WeakReference, and onCleared releases the builder.
     */
    private val settingsData = UISettingsData(WeakReference(context))

    /**
     * These start empty, empty and true, and change only on a successful, non-null profile load.
     * If the repository returns null, nothing is emitted and the previous values stay in place.
     */
    private var notificationEmail = String.empty
    private var contactPhone = String.empty
    private var isMain = true

    /**
     * Read once at construction, with the same argument that later reads use, so onBackPressed
     * compares like with like.
     */
    private val currentLocale = getCurrentLocaleUseCase.execute("ru")

    // Screen has to be recreated when the locale changed while it was open
    fun onBackPressed() {
        // For example, if a different language is chosen on the screen opened by LANGUAGE and the
        // user comes back, the two reads differ and true is emitted.
        _closeScreenWithRecreate setSafeValue (currentLocale != getCurrentLocaleUseCase.execute(
            "ru"
        ))
    }

    fun onViewCreated() {
        loadProfile()
        sendAnalyticalSimpleEvent(
            "settingsMainUser",
            javaClass.simpleName
        )
    }

    fun loadProfile() {
        getProfile()
    }

    private fun getProfile() {
        // A failed profile load goes to onError, which still emits a list, only without profile
        // fields, so the screen is never left empty because of a failure.
        viewModelScope.launchSafe(
            onError = { getSettingDataWithError() },
            functionBlock = {
                val data = userProfileRepository.getProfile()
                data?.let {
                    notificationEmail = data.notificationEmail
                    contactPhone = data.contactPhone
                    isMain = data.isMain
                    getSettingsData(notificationEmail, contactPhone, isMain)
                }
            }
        )
    }

    private fun getSettingsData(notificationEmail: String, contactPhone: String, isMain: Boolean) {
        // The PIN, fingerprint, notification and locale states are read afresh on every call, so a
        // rebuild after a change shows the new state. The value is set directly, which relies on
        // running on the main thread, as viewModelScope does by default.
        _initSettingsData.value = Pair(
            settingsData.getData(
                getCurrentLocaleUseCase.execute("ru"),
                isUserHasAccessPinCodeUseCase.execute(),
                isUseFingerPrintUseCase.execute(),
                notificationEmail,
                contactPhone,
                isMain,
                getIsNotificationEnabledUseCase.execute()
            ),
            true
        )
    }

    /**
     * Builds the list without the notification email, contact phone and isMain flag, because no
     * profile is available.
     */
    private fun getSettingDataWithError() {
        _initSettingsData.value = Pair(
            settingsData.getDataWithError(
                getCurrentLocaleUseCase.execute("ru"),
                isUserHasAccessPinCodeUseCase.execute(),
                isUseFingerPrintUseCase.execute(),
                getIsNotificationEnabledUseCase.execute()
            ),
            true
        )
    }

    fun onSettingsItemClick(data: UIBaseSetting) {
        when (data.action) {
            SettingsActionType.CHANGE_NOTIFICATION_EMAIL -> {
                if (notificationEmail.isEmpty())
                    redirectToFragment(R.id.action_settingsFragment_to_addNotificationEmailFragment)
                else redirectToFragment(
                    R.id.action_settingsFragment_to_changeOrRemoveNotificationEmailFragment,
                    bundleOf("EXTRA_EMAIL" to notificationEmail)
                )
            }
            SettingsActionType.CHANGE_PASSWORD -> {
                redirectToFragment(
                    R.id.action_settingsFragment_to_changePasswordFragment
                )
            }
            SettingsActionType.ADDITIONAL_PHONE_NUMBER -> {
                // Same rule as the email, using the cached contact phone under EXTRA_PHONE_NUMBER.
                if (contactPhone.isEmpty()) redirectToFragment(R.id.action_settingsFragment_to_additionalPhoneNumber)
                else redirectToFragment(
                    R.id.action_settingsFragment_to_change_additionalPhoneNumber,
                    bundleOf("EXTRA_PHONE_NUMBER" to contactPhone)
                )
            }
            SettingsActionType.MY_DEVICES -> {
                redirectToFragment(
                    R.id.action_settingsFragment_to_myDevicesFragment
                )
            }
            // This and CREATE_FAST_ACCESS_CODE open the same destination. Only the PinCodeLauncher
            // type, CHANGE_PIN_CURRENT_PIN here and CHANGE_PIN_NEW_PIN there, tells the PIN screen
            // which flow to start.
            SettingsActionType.CHANGE_FAST_ACCESS_CODE -> {
                redirectToFragment(
                    R.id.to_PinCodeFragment,
                    bundleOf(
                        "launcher" to PinCodeLauncher(PinCodeType.CHANGE_PIN_CURRENT_PIN)
                    )
                )
            }
            // The action ordinal is passed in place of a navigation id
            SettingsActionType.OFF_FAST_ACCESS_CODE -> {
                redirectToFragment(SettingsActionType.OFF_FAST_ACCESS_CODE.ordinal)
            }
            SettingsActionType.CREATE_FAST_ACCESS_CODE -> {
                redirectToFragment(
                    R.id.to_PinCodeFragment,
                    bundleOf(
                        "launcher" to PinCodeLauncher(PinCodeType.CHANGE_PIN_NEW_PIN)
                    )
                )
            }
            SettingsActionType.LANGUAGE -> {
                redirectToFragment(R.id.action_settingsFragment_to_languageFragment)
            }
            SettingsActionType.CONTROL_NUMBERS -> {
                // Routed by ordinal like OFF_FAST_ACCESS_CODE, not by a navigation id.
                redirectToFragment(SettingsActionType.CONTROL_NUMBERS.ordinal)
            }
            SettingsActionType.DELETE_ACCOUNT -> {
                redirectToFragment(R.id.action_settingsFragment_to_deleteAccountFragment)
            }
            else -> Unit
        }
    }

    fun onSettingsSwitch(data: UISettingsWithSwitch) {
        when (data.action) {
            // Stores the switch position directly, with no reload of the list.
            SettingsActionType.LOGIN_BY_FINGERPRINT -> {
                useFingerPrintUseCase.execute(data.switchValue)
            }
            SettingsActionType.PUSH_NOTIFICATION -> {
                // Both analytics events are recorded with the new switch value before the setting
                // itself changes.
                pushNotificationAnalytics.apply {
                    onPushEnable(data.switchValue)
                    onSettingsPushStatusChanged(data.switchValue)
                }
                // The enabled flag is stored synchronously before the token work is launched. If
                // the background registration or unregistration fails, the stored flag still
                // matches the switch.
                if (data.switchValue) {
                    setNotificationEnabledUseCase.execute(true)
                    viewModelScope.launchSafe(functionBlock = {
                        firebaseTokenHandler.initFirebaseMessagingToken()
                    })
                } else {
                    setNotificationEnabledUseCase.execute(false)
                    viewModelScope.launchSafe(functionBlock = {
                        firebaseTokenHandler.unregisterDevice()
                    })
                }
            }
            else -> Unit
        }
    }

    fun makeLogout() {
        // The steps run in order inside one coroutine, so a throw from any of them skips the rest
        // and logoutEvent is not posted. postValue is used, which is allowed from any thread.
        // After the event, the notification flag is reset to true.
        viewModelScope.launchSafe(
            functionBlock = {
                firebaseTokenHandler.unregisterDevice()
                logoutUserUseCase.execute()
                _logoutEvent.postValue(Unit)
                setNotificationEnabledUseCase.execute(true)
            }
        )
    }

    fun deleteAccessPinCode() {
        // After the PIN is removed, the list is rebuilt from the cached profile fields rather than
        // by reloading the profile. The PIN row therefore updates without a network call, but it
        // also uses cached values if the last load failed.
        deleteAccessPinCodeUseCase.execute()
        getSettingsData(notificationEmail, contactPhone, isMain)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the list builder, which holds the weakly referenced context, once the view
        // model is no longer used.
        settingsData.clear()
    }
}
