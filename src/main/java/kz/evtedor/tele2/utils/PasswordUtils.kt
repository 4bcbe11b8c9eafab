/*
 * Validates password-change input and drives per-rule checker indicators by handing string or
 * drawable resource ids to caller callbacks.
 */
package kz.evtedor.tele2.utils

import kz.evtedor.tele2.R
import kz.evtedor.tele2.utils.extensions.checkForLatinLetter

fun checkPassword(
    currentPassword: String,
    password: String,
    confirmPassword: String,
    errorBlock: (Int) -> Any,
    successBlock: (Any) -> Unit
) {
    // Checks stop at the first failure, so an empty current password is reported even when the new
    // passwords differ.
    if (currentPassword.isEmpty()) {
        errorBlock.invoke(R.string.change_password_current_password_is_empty)
        return
    }

    if (confirmPassword != password) {
        errorBlock.invoke(R.string.change_password_new_passwords_are_not_same)
        return
    }

    successBlock.invoke(Any())
}

fun checkPasswordValidation(
    text: String,
    emptyText: (Int) -> Unit,
    firstBlock: (Int) -> Unit,
    secondBlock: (Int) -> Unit,
    thirdBlock: (Int) -> Unit
) {
    // Empty text reports only the gray background and leaves the three rule callbacks untouched.
    if (text.isEmpty()) {
        emptyText.invoke(R.drawable.bg_password_checker_gray)
        return
    }

    // Each rule is reported on its own, so one call can mark some rules correct and others wrong.
    if (text.checkForNumbers()) {
        secondBlock.invoke(R.drawable.bg_password_checker_correct)
    } else {
        secondBlock.invoke(R.drawable.bg_password_checker_error)
    }

    if (text.length >= 6) {
        firstBlock.invoke(R.drawable.bg_password_checker_correct)
    } else {
        firstBlock.invoke(R.drawable.bg_password_checker_error)
    }

    if (text.checkForLatinLetter()) {
        thirdBlock.invoke(R.drawable.bg_password_checker_correct)
    } else {
        thirdBlock.invoke(R.drawable.bg_password_checker_error)
    }
}
