/*
 * Turns settings state into the row objects of the settings list. appRows builds the rows kept on
 * the device, getData appends the profile rows, and getDataWithError returns the device rows
 * alone. Every title is read through the weakly held context, and a row whose text cannot be read
 * is dropped by listOfNotNull. After clear, or once the context is collected, both methods return
 * an empty list.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.data

import android.content.Context
import androidx.annotation.StringRes
import java.lang.ref.WeakReference
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.SettingsActionType
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.UIBaseSetting
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.UISettingsWithSwitch

/**
 * Builds the rows of the settings screen from the current locale, the fast-access state and the
 * profile.
 */
class UISettingsData(private var contextRef: WeakReference<Context>?) {

    /**
     * Profile rows follow the device rows in a fixed order. With isMain false, the control-numbers
     * row is null and dropped, so the profile part has five rows instead of six.
     */
    fun getData(
        locale: String,
        hasAccessPinCode: Boolean,
        useFingerPrint: Boolean,
        notificationEmail: String,
        contactPhone: String,
        isMain: Boolean,
        isNotificationEnabled: Boolean
    ): List<Any> = appRows(locale, hasAccessPinCode, useFingerPrint, isNotificationEnabled) + listOfNotNull(
        row(R.string.settings_notification_email, SettingsActionType.CHANGE_NOTIFICATION_EMAIL, notificationEmail),
        row(R.string.settings_change_password, SettingsActionType.CHANGE_PASSWORD),
        row(R.string.settings_contact_phone, SettingsActionType.ADDITIONAL_PHONE_NUMBER, contactPhone),
        row(R.string.settings_my_devices, SettingsActionType.MY_DEVICES),
        if (isMain) row(R.string.settings_control_numbers, SettingsActionType.CONTROL_NUMBERS) else null,
        row(R.string.settings_delete_account, SettingsActionType.DELETE_ACCOUNT)
    )

    /** Without a profile only the rows kept on the device are shown. */
    fun getDataWithError(
        locale: String,
        hasAccessPinCode: Boolean,
        useFingerPrint: Boolean,
        isNotificationEnabled: Boolean
    ): List<Any> = appRows(locale, hasAccessPinCode, useFingerPrint, isNotificationEnabled)

    /**
     * After this, every text call returns null, so no row can be built until a new UISettingsData
     * is created.
     */
    fun clear() {
        contextRef?.clear()
        contextRef = null
    }

    /**
     * The language row comes first, then either the change-PIN and off-PIN rows with the
     * fingerprint switch, or only the create-PIN row, then the push switch. languageName maps "en"
     * to its title, but a code such as "de", or any code once the context is gone, is shown as the
     * raw code.
     */
    private fun appRows(
        locale: String,
        hasAccessPinCode: Boolean,
        useFingerPrint: Boolean,
        isNotificationEnabled: Boolean
    ): List<Any> = listOfNotNull(
        row(R.string.settings_language, SettingsActionType.LANGUAGE, languageName(locale))
    ) + if (hasAccessPinCode) listOfNotNull(
        row(R.string.settings_change_pin, SettingsActionType.CHANGE_FAST_ACCESS_CODE),
        row(R.string.settings_off_pin, SettingsActionType.OFF_FAST_ACCESS_CODE),
        switch(R.string.settings_fingerprint, SettingsActionType.LOGIN_BY_FINGERPRINT, useFingerPrint)
    ) else {
        listOfNotNull(row(R.string.settings_create_pin, SettingsActionType.CREATE_FAST_ACCESS_CODE))
    } + listOfNotNull(
        switch(R.string.settings_push, SettingsActionType.PUSH_NOTIFICATION, isNotificationEnabled)
    )

    /**
     * Null once the context is cleared or collected. The row builders treat null as "leave this
     * row out".
     */
    private fun text(@StringRes id: Int): String? = contextRef?.get()?.getString(id)

    /** The language's own name for its code; a code without one shows as it is. */
    private fun languageName(locale: String): String = when (locale) {
        "kk" -> text(R.string.settings_language_kk)
        "ru" -> text(R.string.settings_language_ru)
        "en" -> text(R.string.settings_language_en)
        else -> null
    } ?: locale

    /**
     * value defaults to empty, which SettingsDefaultViewBinder reads as "no subtitle", as for the
     * password row.
     */
    private fun row(@StringRes id: Int, action: SettingsActionType, value: String = ""): UIBaseSetting? =
        text(id)?.let { UIBaseSetting(it, action, value) }

    /**
     * The switch state travels in switchValue; the inherited value stays empty.
     */
    private fun switch(@StringRes id: Int, action: SettingsActionType, value: Boolean): UISettingsWithSwitch? =
        text(id)?.let { UISettingsWithSwitch(it, action, value) }
}
