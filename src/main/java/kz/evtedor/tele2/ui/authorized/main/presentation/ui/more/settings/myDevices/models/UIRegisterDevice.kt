/*
 * Declares an empty model type with no members or behaviour.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.models

class UIRegisterDevice
