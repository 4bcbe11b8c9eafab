/*
 * Invite-sheet constants: a navigation result key, allowed phone characters and a number prefix.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.inviteToGroup

private const val NAV_RESULT_KEY = "navResultKey"

const val PHONE_INPUT_AVAILABLE_CHARACTERS = "1234567890+-() "

const val PHONE_NUMBER_PREFIX = "+7"
