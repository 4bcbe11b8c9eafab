/*
 * Declares a file-private string constant named IS_ME_OWNER, visible only inside this file.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.dialogs

private const val IS_ME_OWNER = "isMeOwner"
