/*
 * Pairs the group owner's number with the number being added.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

data class AddUserPostParam(
    val adminNumber: String,
    val participantNumber: String
)
