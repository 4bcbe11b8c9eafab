/*
 * Names the action behind each settings row. SettingsFragment compares redirect ids with two
 * entries' ordinals, so reordering entries changes those matches.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model

enum class SettingsActionType {
    LANGUAGE,
    CHANGE_FAST_ACCESS_CODE,
    OFF_FAST_ACCESS_CODE,
    CREATE_FAST_ACCESS_CODE,
    LOGIN_BY_FINGERPRINT,
    PUSH_NOTIFICATION,
    CHANGE_NOTIFICATION_EMAIL,
    CHANGE_PASSWORD,
    ADDITIONAL_PHONE_NUMBER,
    MY_DEVICES,
    CONTROL_NUMBERS,
    DELETE_ACCOUNT
}
