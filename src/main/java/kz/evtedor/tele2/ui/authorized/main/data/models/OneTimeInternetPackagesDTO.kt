package kz.evtedor.tele2.ui.authorized.main.data.models

/**
 * The one-time internet packages of a number. No code in the tree reads its fields yet; the area that does adds them.
 */
class OneTimeInternetPackagesDTO
