package kz.evtedor.tele2.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import kz.evtedor.tele2.utils.getPhoneNumberWithoutMask
import kz.lanvifen.core.ui.utils.getPhoneOrNull

/**
 * The number of the contact picked in the contacts app, without mask and country code
 * ("7011234567"); null when nothing was picked.
 */
fun Context.getContactPhoneNumber(requestCode: Int, resultCode: Int, data: Intent?): String? {
    if (resultCode != Activity.RESULT_OK) return null
    return getPhoneOrNull(data).getPhoneNumberWithoutMask()
}
