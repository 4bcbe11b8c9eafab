/*
 * Declares an empty class holding no state and no members.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.model

class UIRoamingStatus
