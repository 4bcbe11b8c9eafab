package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

/**
 * The invitations to discount groups a number has. No code in the tree reads its fields yet; the area that does adds them.
 */
class InvitationsDTO
