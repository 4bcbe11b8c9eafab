/*
 * Parcelable confirmation callback whose dismissal hook does nothing by default.
 */
package kz.zalvafen.finance.presentation.confirm

import android.os.Parcelable

interface ConfirmationListener : Parcelable {
    fun onDismiss() {}

    fun onActionBtnClick()
}
