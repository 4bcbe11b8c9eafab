package kz.evtedor.tele2.ui.authorized.main.data.models

/**
 * Removes a contact phone or the notification e-mail of the profile. No code in the tree reads its fields yet; the area that does adds them.
 */
class RemoveAdditionalPhoneNumberRequestDTO
