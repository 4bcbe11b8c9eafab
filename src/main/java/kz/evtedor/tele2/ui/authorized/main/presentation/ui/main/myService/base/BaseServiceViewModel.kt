/*
 * Declares two string constants visible only inside this file.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.base

private const val CONNECT = "connect"
private const val DISCONNECT = "disconnect"
