package kz.evtedor.tele2.utils

/** A password must hold a digit. */
fun String.checkForNumbers(): Boolean = any(Char::isDigit)
